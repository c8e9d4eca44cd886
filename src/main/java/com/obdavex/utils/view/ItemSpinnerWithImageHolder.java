/*
 * Holds the icon and text views of one spinner row; ItemSpinnerWithImageHolder_ViewBinding fills
 * and clears these fields.
 */
package com.obdavex.utils.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

public class ItemSpinnerWithImageHolder {

    @BindView
    ImageView icon;

    @BindView
    TextView text1;

}
