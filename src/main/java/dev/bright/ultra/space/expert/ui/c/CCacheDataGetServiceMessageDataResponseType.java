/*
 * Subclassing TypeToken lets Gson see HttpModel<String> rather than the raw HttpModel type.
 */
package dev.bright.ultra.space.expert.ui.c;

import com.google.gson.reflect.TypeToken;

import dev.bright.ultra.space.expert.iubg.HttpModel;

public final class CCacheDataGetServiceMessageDataResponseType extends
        TypeToken<HttpModel<String>> {
}
