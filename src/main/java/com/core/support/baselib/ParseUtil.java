package com.core.support.baselib;

import com.google.gson.Gson;

/**
 * JSON parsing for the config answers. getObject throws Gson's JsonSyntaxException on malformed
 * text and returns null for empty text.
 */
public class ParseUtil {
    private static ParserFactory parserFactory;

    public static synchronized ParserFactory getParserFactory() {
        if (parserFactory == null) {
            parserFactory = new ParserFactory(new Gson());
        }
        return parserFactory;
    }

    public static class ParserFactory {
        private final Gson gson;

        ParserFactory(Gson gson) {
            this.gson = gson;
        }

        public <T> T getObject(String json, Class<T> type) {
            return gson.fromJson(json, type);
        }
    }
}
