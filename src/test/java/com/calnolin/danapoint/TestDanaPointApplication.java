package com.calnolin.danapoint;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;

/**
 * The application as Robolectric runs it: Fresco's native loader has no library folder on the
 * host, so it is put in test mode before the real application starts, and Fresco is started once
 * more afterwards with its fetched bytes on the Java heap and its resizing in Java, as the host has
 * no native library for either.
 */
public class TestDanaPointApplication extends DanaPointApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER).build());
    }
}
