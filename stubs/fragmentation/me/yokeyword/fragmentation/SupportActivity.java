// Stand-in for Fragmentation (fragmentationx) me.yokeyword.fragmentation.SupportActivity. The app
// uses it as a plain AppCompatActivity; no fragment stack handling is added.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Back presses skip any fragment stack, unlike Fragmentation's SupportActivity.
 */
public class SupportActivity extends AppCompatActivity {
    public SupportActivity() {
    }
}
