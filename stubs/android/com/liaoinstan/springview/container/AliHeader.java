// Stand-in for SpringView's AliHeader (a UI library no registry serves): looks like DefaultHeader.
package com.liaoinstan.springview.container;

import android.content.Context;

public class AliHeader extends DefaultHeader {

    public AliHeader(Context context) {
        super(context);
    }
}
