/*
 * Screen that shows a shop's coordinates as plain text under a title bar with a back button.
 * actionStart is the entry point and writes the two extras that onCreate reads back.
 */
package com.ralsano.tongdui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity1;

/**
 * 店铺位置: shows the shop's position (Baidu bd09ll latitude and longitude) that ShopActivity
 * hands over.
 */
public class MapActivity extends AppCompatActivity {

    /**
     * Extras are stored as doubles under the keys lat and lng, matching the getDoubleExtra calls
     * in onCreate.
     */
    public static void actionStart(Context context, double lat, double lng) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // The left title area is made visible and acts as back by finishing the activity.
        findViewById(R.id.ll_app_title_layout_left).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_app_title_layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.tv_app_title_layout_title);
        title.setText("店铺位置");
        title.setTextColor(BaseActivity1.DEFAULT_TITLE_TEXT_COLOR);
        // A missing extra falls back to 0, so starting the screen without actionStart shows 0.0
        // for both values.
        double lat = getIntent().getDoubleExtra("lat", 0);
        double lng = getIntent().getDoubleExtra("lng", 0);
        ((TextView) findViewById(R.id.tv_map_position)).setText("纬度：" + lat + "\n经度：" + lng);
    }
}
