package com.htc.dotmatrix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.htc.dotmatrix.R;
import com.htc.dotmatrix.TestSupport;
import com.htc.dotmatrix.utils.DotMatrixUtil;
import com.htc.lib0.HDKLib0Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DotViewSettingActivityTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private ListView open() {
        DotViewSettingActivity activity = Robolectric
                .buildActivity(DotViewSettingActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        return (ListView) activity.findViewById(R.id.listview);
    }

    @Test
    public void launcherListsItsRows() {
        assertEquals(6, open().getAdapter().getCount());
    }

    @Test
    public void hepRomAddsTheTimeoutRow() {
        HDKLib0Util.sHEPDevice = true;
        assertEquals(7, open().getAdapter().getCount());
    }

    @Test
    public void coverTypeOneListsNoRows() {
        TestSupport.setStatic(DotMatrixUtil.class, "msSupportCoverType", 1);
        ListView list = open();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(list.getEmptyView() != null);
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
        assertFalse(list.getVisibility() == View.VISIBLE);
    }
}
