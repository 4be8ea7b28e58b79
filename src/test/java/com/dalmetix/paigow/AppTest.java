/*
 * Robolectric tests checking that the app under test matches its generated build constants. The
 * first test compares the package's reported name, version name and version code with BuildConfig.
 * The second walks every nested class of R and checks that each field's id reverse-resolves to
 * "applicationId:type/fieldName".
 */
package com.dalmetix.paigow;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startsAsBuilt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Flags 0 asks for no optional sections, since only the basic identity fields are
        // compared.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    }

    @Test
    public void resolvesEachResourceAtRsId() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Each declared nested class of R is one resource type, and its simple name supplies the
        // type segment of the expected name.
        for (Class<?> type : R.class.getDeclaredClasses())
            for (Field field : type.getFields())
                assertEquals(BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + field.getName(),
                        res.getResourceName(field.getInt(null)));
    }
}
