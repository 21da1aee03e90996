package com.norvenix.calyx;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherOpensPage() throws Exception {
    var webView = new PackageInfo();
    webView.packageName = "webview";
    webView.versionName = "99";
    ShadowWebView.setCurrentWebViewPackage(webView);
    var launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.norvenix.calyx");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // setup() drives the activity through its startup lifecycle, so the bridge has already issued
    // its first load.
    var activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals("https://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    // No assertion is needed: open throws an IOException if the asset is missing, which fails the
    // test through the throws clause.
    activity.getAssets().open("public/index.html");
  }
}
