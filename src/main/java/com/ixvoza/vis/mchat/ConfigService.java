/*
 * Loads the chat's JSON configuration from raw resources into the shared MasterConfig using Gson.
 * startService reads the URL and pre-chat visibility configs directly by resource ID. For topics,
 * localization, profanity and messages, it picks the resource whose name ends with the selected
 * language. Before each read it records which config is loading, so every failure becomes a
 * VFChatException that names that config.
 */
package com.ixvoza.vis.mchat;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

class ConfigService {

    private VFChat vfChat;
    private MasterConfig masterConfig;
    private Config currentConfig;
    private String language;
    private final String variable = "{var}";

    /**
     * Returns the index of the first resource whose name ends with the language string. For
     * example, language "en" matches a name ending in "_en". If none matches, it throws code 908.
     */
    private int getConfigIndex(ArrayList<Integer> configsID) throws VFChatException {

        Context context = vfChat.getContext();

        for (int i = 0; i < configsID.size(); i++) {
            String configName = (context.getResources().getResourceName(configsID.get(i)));

            if (configName != null && language.equals(configName.substring(configName.length() - language.length())))
                return i;
        }

        throw new VFChatException(ExceptionConstants.MISSING_LANGUAGE_CONFIG_CODE, ExceptionConstants.MISSING_LANGUAGE_CONFIG.replace(variable, currentConfig.toString()));
    }


    @SuppressWarnings("unchecked")
    public <T> T readConfig(int configID, Class<T> model) throws VFChatException {
        String config = "";
        try {
            Resources res = VFChat.getVFChat().getContext().getResources();
            InputStream inputStream = res.openRawResource(configID);
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
                String str;
                while ((str = bufferedReader.readLine()) != null)
                    config += str;
            }
            // The lines are joined without separators, and Gson parses the whole text into the
            // model class.
            return model.cast(new Gson().fromJson(config, model));

        } catch (Exception e) {
            // A Gson parse failure, or a message containing the Gson package name, is reported as a
            // parse error (905). Any other failure is reported as a missing file (906).
            if (e instanceof JsonParseException || (e.getMessage() != null && e.getMessage().contains(ExceptionConstants.GSON_PARSING)))
                throw new VFChatException(ExceptionConstants.PARSING_CONFIG_CODE, ExceptionConstants.PARSING_CONFIG.replace(variable, currentConfig.toString()));
            else
                throw new VFChatException(ExceptionConstants.MISSING_CONFIG_FILE_CODE, ExceptionConstants.MISSING_CONFIG_FILE.replace(variable, currentConfig.toString()));
        }
    }

    void startService() throws VFChatException {

        vfChat = VFChat.getVFChat();
        masterConfig = vfChat.getMasterConfig();
        language = vfChat.getLanguage();

        // currentConfig must be set before each read, because error messages take their config
        // name from it.
        currentConfig = Config.UrlConfig;
        masterConfig.setUrlConfig(readConfig(vfChat.getUrlConfigs(), UrlConfig.class));

        currentConfig = Config.PreChatVisibilityConfig;
        masterConfig.setPreChatVisibilityConfig(readConfig(vfChat.getPreChatVisibiltiyConfig(), PreChatVisibilityConfig.class));

        currentConfig = Config.ChatTopicsConfig;
        masterConfig.setChatTopicsConfig(readConfig(vfChat.getChatTopicsConfigs().get(getConfigIndex(vfChat.getChatTopicsConfigs())), ChatTopicsConfig.class));

        currentConfig = Config.LocalizationConfig;
        masterConfig.setLocalizationConfig(readConfig(vfChat.getLocalizationConfigs().get(getConfigIndex(vfChat.getLocalizationConfigs())), LocalizationConfig.class));

        currentConfig = Config.ProfanityConfig;
        masterConfig.setProfanityConfig(readConfig(vfChat.getProfanityConfigs().get(getConfigIndex(vfChat.getProfanityConfigs())), ProfanityConfig.class));

        currentConfig = Config.MessagesConfig;
        masterConfig.setMessagesConfig(readConfig(vfChat.getMessagesConfigs().get(getConfigIndex(vfChat.getMessagesConfigs())), MessagesConfig.class));


    }

}
