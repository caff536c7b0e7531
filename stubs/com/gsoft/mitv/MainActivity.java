// Stand-in for the companion screen the launcher starts: a plain activity.
package com.gsoft.mitv;

public class MainActivity extends android.app.Activity {
}
