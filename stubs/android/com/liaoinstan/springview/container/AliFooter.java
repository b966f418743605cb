// Stand-in for SpringView's AliFooter (a UI library no registry serves): looks like DefaultFooter.
package com.liaoinstan.springview.container;

import android.content.Context;

public class AliFooter extends DefaultFooter {

    public AliFooter(Context context) {
        super(context);
    }
}
