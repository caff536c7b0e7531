package app.fragment;

import android.app.Activity;

public class ChannelConstants extends Activity {
}
