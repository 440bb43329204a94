/*
 * Robolectric tests that check the packaged app against its build constants and generated resource
 * table. The first test resolves the launcher intent, starts the activity it names and compares
 * title and package version; the second walks every nested class of R and checks that each field's
 * id maps back to the same name.
 */
package com.brilatia.Angel;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivity() throws Exception {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    // A null launch intent fails the test with an exception on the next line.
    Intent launch = pm.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // setup() takes the activity through its startup lifecycle before its title is read.
    assertEquals("Angel", Robolectric.buildActivity(MainActivity.class, launch).setup().get().getTitle());
    PackageInfo info = pm.getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
  }

  @Test
  public void everyIdOfRResolvesToItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // getResourceName gives "package:type/entry"; keeping the part after ':' and turning dots
        // into underscores makes, for example, "pkg:string/a.b" equal "string/a_b".
        assertEquals(type.getSimpleName() + "/" + field.getName(),
            res.getResourceName(field.getInt(null)).split(":")[1].replace('.', '_'));
      }
    }
  }
}
