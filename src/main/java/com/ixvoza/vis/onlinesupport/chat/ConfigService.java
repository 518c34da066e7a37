package com.ixvoza.vis.onlinesupport.chat;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.ixvoza.vis.onlinesupport.VfOnlineSupport;

import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Class used to fetch values from JSON files. It uses info about requested config files stored in VFChat and fetches content of this files.
 */
class ConfigService {

    /**
     * Replacing this whole token yields just the replacement, so error messages carry
     * currentConfig's name.
     */
    private final String variable = "{var}";
    private String language;
    /**
     * Names the config being read. It is set before each read so that errors identify the failing
     * file.
     */
    private Config currentConfig;

    private VFChat vfChat;
    private MasterConfig masterConfig;

    ConfigService() {
    }

    /**
     * Method for choose config by user language. This method return index of config from given list
     *
     * @param configsID Ids list to scan
     * @return index of config given by user language stored in the language field
     * @throws VFChatException 908
     */
    private int getConfigIndex(List<Integer> configsID) throws VFChatException {
        // Needs startService to have set vfChat and language first.
        Resources res = vfChat.getContext().getResources();
        String currentConfigLanguage;
        for (int i = 0; i < configsID.size(); i++) {
            currentConfigLanguage = res.getResourceName(configsID.get(i));
            // Picks the first resource whose name ends with the language, for example "de" matches
            // "pkg:raw/topics_de". A language longer than the name throws.
            if (currentConfigLanguage != null && language.equals(currentConfigLanguage.substring(currentConfigLanguage.length() - language.length()))) {
                return i;
            }
        }
        // Also thrown for an empty list.
        throw new VFChatException(908, variable.replace(variable, currentConfig.toString()) + " not found according to the selected language. Please addIfNotExists missing files");
    }

    /**
     * Method returns a deserialized JSON object for the given config ID.
     *
     * @param configID Id for given config file
     * @param model    Model for the JSON object
     * @param <T>      Return type based on model
     * @return Deserialized JSON object for a model type
     * @throws VFChatException 905, 906
     */
    public <T> T readConfig(int configID, Class<T> model) throws VFChatException {
        String line;
        String jsonString = "";
        BufferedReader r = null;
        try {
            // Takes the context from the singleton, not from the vfChat field.
            InputStream raw = VfOnlineSupport.getInstance().getVfChat().getContext().getResources().openRawResource(configID);
            r = new BufferedReader(new InputStreamReader(raw));
            while ((line = r.readLine()) != null) {
                // Lines are joined without newlines, which JSON tolerates outside string values.
                jsonString += line;
            }
            // An empty file makes Gson return null, so this yields null instead of throwing.
            return model.cast(new Gson().fromJson(jsonString, model));
        } catch (Exception e) {
            // Parse errors are told apart from missing files by the exception type or the message text.
            if (e instanceof JsonParseException || (e.getMessage() != null && e.getMessage().contains("com.google.gson"))) {
                throw new VFChatException(905, "Parsing " + variable.replace(variable, currentConfig.toString()) + " exception. Please set expected " + variable.replace(variable, currentConfig.toString()) + " JSON.");
            } else {
                throw new VFChatException(906, "Missing " + variable.replace(variable, currentConfig.toString()) + " file. Please addIfNotExists the file.");
            }
        } finally {
            if (r != null) {
                try {
                    r.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Runs the service.
     *
     * @throws VFChatException 905, 906, 908
     */
    void startService() throws VFChatException {
        // Reads fail in this order, and configs already read remain set on masterConfig.
        this.vfChat = VfOnlineSupport.getInstance().getVfChat();
        this.masterConfig = vfChat.getMasterConfig();
        this.language = vfChat.getLanguage();
        currentConfig = Config.UrlConfig;
        masterConfig.setUrlConfig(readConfig(vfChat.getUrlConfigs(), UrlConfig.class));
        currentConfig = Config.PreChatVisibilityConfig;
        masterConfig.setPreChatVisibilityConfig(readConfig(vfChat.getPreChatVisibiltiyConfig(), PreChatVisibilityConfig.class));
        currentConfig = Config.ChatTopicsConfig;
        // Topics and profanity come per language, while URL and pre-chat configs are single files.
        masterConfig.setChatTopicsConfig(readConfig(vfChat.getChatTopicsConfigs().get(getConfigIndex(vfChat.getChatTopicsConfigs())), ChatTopicsConfig.class));
        currentConfig = Config.ProfanityConfig;
        masterConfig.setProfanityConfig(readConfig(vfChat.getProfanityConfigs().get(getConfigIndex(vfChat.getProfanityConfigs())), ProfanityConfig.class));
    }
}
