package com.htc.lib3.media;

import android.util.Log;

import java.lang.reflect.Field;

/**
 * Dynamically link to the HTC-specific fields in the framework. When the field does not exist, NO_SUCH_FIELD_INT is used instead.
 */
class HtcField {

    /**
     * This value indicates there is no such field defined.
     */
    public final static int NO_SUCH_FIELD_INT = Integer.MIN_VALUE;

    private final static String TAG = HtcField.class.getSimpleName();

    /**
     * The field stays null until initFields() resolves it against a framework class.
     */
    public HtcField(String name) {
        fieldName = name;
        field = null;
    }


    String fieldName;
    Field field;

    /**
     * Find out the fields with the same name defined in the HTC framework. If there is not such a name defined in HTC framework,
     * we just use the field as null.
     * @param list list to be initialized.
     * @param fwClass The framework class that possiblely contains the field.
     */
    static public void initFields(HtcField[] list, Class<?> fwClass) {
        // Entries with a null or empty name are skipped. A name the class lacks is logged and left
        // null, so getFileld_int returns NO_SUCH_FIELD_INT for it.
        for (HtcField e : list) {
            try {
                if (e.fieldName == null || e.fieldName.length() == 0)
                    continue;
                // getField finds only public fields, including inherited ones.
                e.field = fwClass.getField(e.fieldName);
                Log.d(TAG, fwClass.getName() + " found field : " + e.fieldName);
            } catch (NoSuchFieldException nsfe) {
                nsfe.printStackTrace();
            }
        }
    }
    
    /**
     * Returns NO_SUCH_FIELD_INT both when the field is unresolved and when reading it fails. Pass
     * null for obj to read a static field.
     */
    static public int getFileld_int(HtcField field, Object obj) {
        int value = NO_SUCH_FIELD_INT;
        if ((field == null) || (field.field == null)){
            return value;
        }

        try {
            value = field.field.getInt(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
}
