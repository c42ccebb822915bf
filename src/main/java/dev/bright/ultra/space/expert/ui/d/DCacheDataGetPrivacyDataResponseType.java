/*
 * Subclassing TypeToken keeps HttpModel<String> visible to Gson when parsing JSON responses.
 */
package dev.bright.ultra.space.expert.ui.d;

import com.google.gson.reflect.TypeToken;

import dev.bright.ultra.space.expert.iubg.HttpModel;

public final class DCacheDataGetPrivacyDataResponseType extends
        TypeToken<HttpModel<String>> {
}
