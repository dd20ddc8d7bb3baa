package com.htc.lib3.media;

import android.media.MediaRecorder;
import android.view.Surface;

import com.htc.lib0.media.zoe.HtcZoeMetadata;

/**
 * <pre class="prettyprint">This class uses the HTC-proprietary API of android.media.MediaRecorder </pre>
 *
 * <p>HTC has modified the android.media.MediaRecorder, which supports several HTC-proprietary methods to control the audio/video/Zoe format file generation.</p>
 *
 * <p>Those HTC-proprietary methods can be called via HtcMediaRecorderUtils directly. They are looked up by reflection
 *  and throw NoSuchMethodException when the framework does not provide them.</p>
 */
public class HtcMediaRecorderUtils  {
    private static final String TAG = "HtcMediaRecorderUtils";

    /**
     * Constructor is private, we only want to access this thru static method.
     */
    private HtcMediaRecorderUtils() {
    }

    /**
     * Set String Configures value by the specified key for the Zoe media recorder.
     *
     * @param recorder The MediaRecorder object.
     * @param key The HTC specified key. Must be one of the keys listed in HtcZoeMetadata.
     * @param value	The value of the configures.
     *
     * @throws IllegalArgumentException if the specified key is not a writable string key
     * 		or the invocation failed.
     */
     public static void setHtcParameter(MediaRecorder recorder, String key, String value)
             throws IllegalStateException, IllegalArgumentException, NoSuchMethodException {

        // The key must be a string metadata key and also writable. A read-only string key is
        // rejected before any framework call.
        if (!HtcZoeMetadata.isMetadataKeyValidForString(key) ||
            HtcZoeMetadata.isKeyReadOnly(key)) {
            throw new IllegalArgumentException("Invalid key " + key);
        } else {
            HtcMethod.invokeHtcMethod(recorder, HtcMediaRecorderMethods.SET_HTC_PARAMETER_STRING, key, value);
        }
    }

    /**
     * Set the Integer Value by the specified key for the Zoe media recorder.
     *
     * @param recorder The MediaRecorder object.
     * @param key The HTC specified key. Must be one of the keys listed in HtcZoeMetadata.
     * @param value	The value of the configures.
     *
     * @throws IllegalArgumentException if the specified key is not a writable integer key
     * 		or the invocation failed.
     */
     public static void setHtcParameter(MediaRecorder recorder, String key, int value) throws IllegalStateException,
             IllegalArgumentException, NoSuchMethodException {

        // Same rule as the string variant, but the key must be valid for int values.
        if (!HtcZoeMetadata.isMetadataKeyValidForInt(key) ||
            HtcZoeMetadata.isKeyReadOnly(key)) {
            throw new IllegalArgumentException("Invalid key " + key);
        } else {
            HtcMethod.invokeHtcMethod(recorder, HtcMediaRecorderMethods.SET_HTC_PARAMETER_INT, key, value);
        }
    }



    /**
     * Set byte array of Configures/Data value by the specified key.
     *
     * @param recorder The MediaRecorder object.
     * @param key The HTC specified key. Must be one of the keys listed in HtcZoeMetadata.
     * @param value	The value of the configures/data.
     * @param offset The offset of value from the beginning of the chunk
     * @param size The size of the chunk to be set as the value.
     * @param isData Set true to update the data of the specified key.
     *
     * @throws IllegalArgumentException if the specified key is read-only or neither a metadata nor a data key.
     */
    public static void setHtcParameter(MediaRecorder recorder, String key, byte []value, int offset,
                                       int size, boolean isData) throws IllegalStateException,
             IllegalArgumentException, NoSuchMethodException {

        // Read-only keys are rejected whatever isData says. With isData false, either an int or a
        // string metadata key is accepted. With isData true, the key must be a data key.
        boolean validKey = true;
        if (HtcZoeMetadata.isKeyReadOnly(key)) {
            validKey = false;
        } else if (!isData) {
            if (!HtcZoeMetadata.isMetadataKeyValidForInt(key) &&
                !HtcZoeMetadata.isMetadataKeyValidForString(key))
                validKey = false;
        } else if (!HtcZoeMetadata.isDataKeyValid(key)) {
            validKey = false;
        }

        if (!validKey) {
            throw new IllegalArgumentException("Invalid key " + key);
        } else {
            // offset and size are not checked against the array length here. They go to the
            // framework as given.
            HtcMethod.invokeHtcMethod(recorder, HtcMediaRecorderMethods.SET_HTC_PARAMETER_BYTE_ARRAY, key, value, offset, size, isData);
        }
    }

    /**
     * Set the location of the recording.
     *
     * @param recorder The MediaRecorder object.
     * @param latitude	The latitude.
     * @param longitude The longitude.
     *
     * @throws IllegalArgumentException if the invocation failed.
     */
    public static void setLocationEx(MediaRecorder recorder, float latitude, float longitude) 
            throws IllegalStateException, IllegalArgumentException, NoSuchMethodException {
        HtcMethod.invokeHtcMethod(recorder, HtcMediaRecorderMethods.SET_LOCATION_EX, latitude, longitude);
    }

    /**
     * <b>HTC Extension.</b> Prepare the recorder to stop a Zoe recording.
     * @param recorder The MediaRecorder object.
     */
    public static void preStopZoeRecording(MediaRecorder recorder)
            throws IllegalStateException, IllegalArgumentException,NoSuchMethodException {
        // Throws NoSuchMethodException when the framework lacks this method. The same applies to
        // every wrapper in this class.
        HtcMethod.invokeHtcMethod(recorder, HtcMediaRecorderMethods.PRE_STOP_ZOE_RECORDING);
    }

    /**
     * Temporarily pause media recording.
     *
     * @param recorder The MediaRecorder object.
     */
    public static void pauseEx(MediaRecorder recorder)
            throws IllegalStateException, IllegalArgumentException,NoSuchMethodException {
        HtcMethod.invokeHtcMethod(recorder, HtcMediaRecorderMethods.PAUSE_EX);
    }

    /**
     * Resume the AV recording.
     *
     * @param recorder The MediaRecorder object.
     */
    public static void resumeEx(MediaRecorder recorder)
            throws IllegalStateException, IllegalArgumentException,NoSuchMethodException {
        HtcMethod.invokeHtcMethod(recorder, HtcMediaRecorderMethods.RESUME_EX);
    }

    /**
     * Get the record surface of the recorder.
     *
     * @param recorder The MediaRecorder object.
     * @return The record surface.
     */
    public static Surface getHtcRecordSurface(MediaRecorder recorder)
        throws IllegalStateException, IllegalArgumentException,NoSuchMethodException {
        // The cast passes a null result through as null.
        return (Surface) HtcMethod.invokeHtcMethod(recorder, HtcMediaRecorderMethods.GET_HTC_RECORD_SURFACE);
    }

    /**
     * The definitions of method for android.media.MediaRecorder.
     * These methods are dynamically linking to the HTC-proprietary methods
     * which are implemented in the framework of HTC devices.
     *@hide
     */
    private static class HtcMediaRecorderMethods {
        /**
         * The three setHtcParameter overloads differ only in parameter types. getMethod matches
         * the exact signature, so these must stay primitive classes such as int.class, not
         * Integer.class.
         */
        static HtcMethod SET_HTC_PARAMETER_INT =
            new HtcMethod("setHtcParameter", String.class, int.class);

        static HtcMethod SET_HTC_PARAMETER_STRING =
            new HtcMethod("setHtcParameter", String.class, String.class);

        static HtcMethod SET_HTC_PARAMETER_BYTE_ARRAY =
            new HtcMethod("setHtcParameter", String.class, byte[].class, int.class, int.class, boolean.class);

        static HtcMethod SET_LOCATION_EX =
            new HtcMethod("setLocationEx", float.class, float.class);

        static HtcMethod PRE_STOP_ZOE_RECORDING =
            new HtcMethod("preStopZoeRecording");

        static HtcMethod GET_HTC_RECORD_SURFACE =
            new HtcMethod("getHtcRecordSurface");

        static HtcMethod PAUSE_EX =
            new HtcMethod("pauseEx");

        static HtcMethod RESUME_EX =
            new HtcMethod("resumeEx");

        /**
         * An entry left out of this list is never resolved, and invoking it always throws
         * NoSuchMethodException.
         */
        static HtcMethod list[] = {
            SET_HTC_PARAMETER_INT,
            SET_HTC_PARAMETER_STRING,
            SET_HTC_PARAMETER_BYTE_ARRAY,
            SET_LOCATION_EX,
            PRE_STOP_ZOE_RECORDING,
            GET_HTC_RECORD_SURFACE,
            PAUSE_EX,
            RESUME_EX
        };

        static {
            // This runs the first time a wrapper touches one of these fields, not when
            // HtcMediaRecorderUtils itself loads.
            HtcMethod.initMethods(list, MediaRecorder.class);
        };
    };

    /**
     * <pre class="prettyprint">Defines the HTC output file formats.
     * <p> These values can be used by
     * {@link android.media.MediaRecorder#setOutputFormat(int)}.</p>
     *
     * </pre>
     *
     * @see android.media.MediaRecorder
     */
    public static final class OutputFormat {
        /**
         * Equals Integer.MIN_VALUE. A constant below holding this value means the framework does
         * not define that field.
         */
        public static final int NOT_SUPPORT = HtcField.NO_SUCH_FIELD_INT;
        /**
         * QCP output format, or NOT_SUPPORT if not defined by the framework.
         */
        public static final int QCP;
        /**
         * Zoe story output format, or NOT_SUPPORT if not defined by the framework.
         */
        public static final int ZOE_STORY;

        /**
         * Pauseable MPEG-4 output format, or NOT_SUPPORT if not defined by the framework.
         */
        public static final int MPEG_4_PAUSEABLE;
        
        static HtcField OUTPUT_FORMAT_QCP =
            new HtcField("QCP");
        static HtcField OUTPUT_FORMAT_ZOE_STORY =
            new HtcField("ZOE_STORY");
        static HtcField OUTPUT_FORMAT_MPEG_4_PAUSEABLE =
            new HtcField("MPEG_4_PAUSEABLE");

        static HtcField list[] = {
            OUTPUT_FORMAT_QCP,
            OUTPUT_FORMAT_ZOE_STORY,
            OUTPUT_FORMAT_MPEG_4_PAUSEABLE
        };
        static {
            // Static initializers run in textual order, so the HtcField entries and list above
            // already exist here. initFields must run before the reads, or every constant becomes
            // NOT_SUPPORT.
            HtcField.initFields(list, MediaRecorder.OutputFormat.class);
            QCP = HtcField.getFileld_int(OUTPUT_FORMAT_QCP, null);     
            ZOE_STORY = HtcField.getFileld_int(OUTPUT_FORMAT_ZOE_STORY, null);
            MPEG_4_PAUSEABLE = HtcField.getFileld_int(OUTPUT_FORMAT_MPEG_4_PAUSEABLE, null);
        };
        /**
         *@hide
         */
        private OutputFormat() {
        }
    };


    /**
     * <pre class="prettyprint">Audio encoders.
     * <p> These values can be used by
     * {@link android.media.MediaRecorder#setAudioEncoder(int)}.</p>
     *
     * </pre>
     *
     * @see android.media.MediaRecorder
     */
    public static final class AudioEncoder {
        public static final int NOT_SUPPORT = HtcField.NO_SUCH_FIELD_INT;
        /**
         * QCELP audio encoder, or NOT_SUPPORT if not defined by the framework.
         */
        public static final int QCELP;
        
        static HtcField AUDIO_ENCODER_QCELP =
            new HtcField("QCELP");

        static HtcField list[] = {
            AUDIO_ENCODER_QCELP
        };
        static {
            HtcField.initFields(list, MediaRecorder.AudioEncoder.class);
            QCELP = HtcField.getFileld_int(AUDIO_ENCODER_QCELP, null);     
        };
        /**
         *@hide
         */
        private AudioEncoder() {
        }
    };

    /**
     * <pre class="prettyprint">Video source(s).
     * <p> These values can be used by
     * {@link android.media.MediaRecorder#setVideoSource(int)}.</p>
     *
     * </pre>
     *
     * @see android.media.MediaRecorder
     */
    public static final class VideoSource {
        public static final int NOT_SUPPORT = HtcField.NO_SUCH_FIELD_INT;
        /**
         * Gralloc buffer video source, or NOT_SUPPORT if not defined by the framework.
         */
        public static final int GRALLOC_BUFFER;

        static HtcField VIDEO_SOURCE_GRALLOC_BUFFER =
            new HtcField("GRALLOC_BUFFER");

        static HtcField list[] = {
            VIDEO_SOURCE_GRALLOC_BUFFER
        };
        static {
            // Reads the static field of MediaRecorder.VideoSource, so the receiver is null.
            HtcField.initFields(list, MediaRecorder.VideoSource.class);
            GRALLOC_BUFFER = HtcField.getFileld_int(VIDEO_SOURCE_GRALLOC_BUFFER, null);     
        }

        /**
         *@hide
         */
        private VideoSource() {
        }
    };

}
