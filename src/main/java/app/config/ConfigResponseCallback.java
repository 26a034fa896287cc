/*
 * Handles the result of a config request. A successful response with a body is serialized with
 * Gson into shared preferences and then posted to the given LiveData. Any other outcome falls back
 * to the copy stored earlier. On a normal return each path posts one value to configResult, so an
 * observer gets an answer whether or not the network call worked. The view model is used only for
 * the application context that reaches the preferences.
 */
package app.config;

import android.content.Context;

import com.fennolor.tutorials.api.model.ConfigResponse;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigResponseCallback implements Callback<ConfigResponse> {
    public final ConfigViewModel viewModel;
    public final MutableLiveData<ConfigResponse> configResult;

    public ConfigResponseCallback(ConfigViewModel configViewModel, MutableLiveData<ConfigResponse> configResult) {
        viewModel = configViewModel;
        this.configResult = configResult;
    }

    @Override
    public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
        // An error status or an empty body goes through onFailure, so it uses the same stored
        // fallback as a network error.
        if (response.isSuccessful() && response.body() != null) {
            Context context = viewModel.getApplication().getApplicationContext();
            ConfigResponse configResponse = response.body();

            // If serializing or storing fails, the error is only logged and the fresh config is
            // still posted below.
            try {
                Gson gson = new Gson();
                String data = gson.toJson(configResponse, ConfigResponse.class);

                context.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit().putString("CONFIG_RESPONSE", data).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }

            configResult.postValue(response.body());
        } else {
            onFailure(call, new Throwable());
        }
    }

    @Override
    public void onFailure(Call<ConfigResponse> call, Throwable t) {
        Context context = viewModel.getApplication();

        ConfigResponse cachedConfig;
        try {
            Gson gson = new Gson();
            // Reads the same preferences file and key that onResponse writes, so the two names
            // must stay in step.
            String value = context.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).getString("CONFIG_RESPONSE", "");
            cachedConfig = gson.fromJson(value, ConfigResponse.class);
        } catch (Exception e) {
            // If reading or parsing throws, a built-in default with forceUpdate off is posted
            // instead.
            e.printStackTrace();
            cachedConfig = new ConfigResponse();
            cachedConfig.version = 11;
            cachedConfig.forceUpdate = false;
            cachedConfig.updateMessage = "New version is available. Please update and enjoy the latest features.";
        }

        configResult.postValue(cachedConfig);
    }
}
