package app.images;

import retrofit2.Converter;

public final class Placeholders {

    /**
     * Converter factory that converts no type, so Retrofit falls through to its built-in converters.
     */
    public static final Converter.Factory converterFactory = new Converter.Factory() {

    };

}
