package com.ixvitix.ukee.view.activity;

import android.app.Activity;

public class RouterActivity extends Activity {

}
