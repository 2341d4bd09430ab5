package com.calnolin.android.reviewssdk.modules;

import com.calnolin.android.reviewssdk.web.NotesClient;
import com.calnolin.android.reviewssdk.web.impl.RetrofitClient;
import com.calnolin.android.reviewssdk.web.impl.RetrofitNotesClient;

import dagger.Module;
import dagger.Provides;

/**
 * <h1>NotesModule</h1>
 * <p>
 * NotesModule class, module of NotesClient which manages specific Dagger objects.
 * </p>
 */
@Module(includes = BaseModule.class)
public class NotesModule {

    /**
     * Builds a new notes client around whichever RetrofitClient the graph supplies; BaseModule is
     * included so that client can be resolved.
     */
    @Provides
    public NotesClient providesNotesClient(RetrofitClient client) {
        return new RetrofitNotesClient(client);
    }
}
