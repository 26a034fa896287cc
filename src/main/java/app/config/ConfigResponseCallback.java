package app.config;

import android.content.Context;

import com.fennolor.tutorials.api.model.ConfigResponse;

import e.q.q;

import f.e.d.j_2;

import n.d_2;
import n.e0;
import n.f_2;

public class ConfigResponseCallback implements f_2<ConfigResponse> {
    public final ConfigViewModel viewModel;
    public final q<ConfigResponse> configResult;

    public ConfigResponseCallback(ConfigViewModel configViewModel, q<ConfigResponse> configResult) {
        viewModel = configViewModel;
        this.configResult = configResult;
    }

    @Override
    public void a(d_2<ConfigResponse> call, e0<ConfigResponse> response) {
        if (response.a() && response.b != null) {
            Context context = viewModel.c.getApplicationContext();
            ConfigResponse configResponse = response.b;

            try {
                j_2 gson = new j_2();
                String data = gson.g(configResponse, ConfigResponse.class);

                context.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit().putString("CONFIG_RESPONSE", data).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }

            configResult.h(response.b);
        } else {
            b(call, new Throwable());
        }
    }

    @Override
    public void b(d_2<ConfigResponse> call, Throwable t) {
        q<ConfigResponse> result = configResult;
        Context context = viewModel.c;

        ConfigResponse cachedConfig;
        try {
            j_2 gson = new j_2();
            String value = context.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).getString("CONFIG_RESPONSE", "");
            cachedConfig = gson.b(value, ConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            cachedConfig = new ConfigResponse();
            cachedConfig.version = 11;
            cachedConfig.forceUpdate = false;
            cachedConfig.updateMessage = "New version is available. Please update and enjoy the latest features.";
        }

        result.h(cachedConfig);
    }
}
