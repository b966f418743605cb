// Stand-in for SpringView's RotationFooter (a UI library no registry serves): looks like DefaultFooter.
package com.liaoinstan.springview.container;

import android.content.Context;

public class RotationFooter extends DefaultFooter {

    public RotationFooter(Context context) {
        super(context);
    }
}
