// Stand-in for the Unity engine's player activity: one plain view in place of the game view.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import com.norneTo.gummopiano.R;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = new View(this);
        view.setContentDescription(getString(R.string.game_view_content_description));
        setContentView(view);
    }
}
