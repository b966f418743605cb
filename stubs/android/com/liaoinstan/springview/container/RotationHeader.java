// Stand-in for SpringView's RotationHeader (a UI library no registry serves): looks like DefaultHeader.
package com.liaoinstan.springview.container;

import android.content.Context;

public class RotationHeader extends DefaultHeader {

    public RotationHeader(Context context) {
        super(context);
    }
}
