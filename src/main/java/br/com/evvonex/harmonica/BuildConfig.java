package br.com.evvonex.harmonica;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
