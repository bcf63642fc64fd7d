/*
 * Holds one app configuration as an immutable value of fourteen fields, which the constructor
 * assigns unchanged. isKindEnabled answers per-kind switches from the kinds map first, then falls
 * back to a fixed set of kinds that stay off unless the map turns them on. equals and hashCode
 * give the type value semantics, so two configs built from the same data compare equal.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.SetsKt;

public final class AppConfig {
    public final String notice;
    public final int minVersion;
    public final String updateMessage;
    /**
     * Maps a kind name to a Boolean switch; isKindEnabled casts each value it reads to Boolean, so
     * a value of any other type fails there with a ClassCastException.
     */
    public final Map kinds;
    public final boolean chatModelPicker;
    public final boolean chatAttachments;
    public final boolean chatWebSearch;
    public final boolean chatVoice;
    public final LatestRelease latest;
    public final boolean nationalWait;
    public final String outageKey;
    public final Map unavailable;
    public final SignInConfig signIn;
    /** The server's settings for the app's tools (the config's "settings" object); never null. */
    public final Map settings;

    /**
     * Stores every argument by reference, with no copying or validation, so the maps stay shared
     * with the caller; hashCode later dereferences kinds, unavailable and signIn, so those three
     * must be non-null.
     */
    public AppConfig(String notice, int minVersion, String updateMessage, Map kinds, boolean chatModelPicker, boolean chatAttachments, boolean chatWebSearch, boolean chatVoice, LatestRelease latest, boolean nationalWait, String outageKey, Map unavailable, SignInConfig signIn, Map settings) {
        this.notice = notice;
        this.minVersion = minVersion;
        this.updateMessage = updateMessage;
        this.kinds = kinds;
        this.chatModelPicker = chatModelPicker;
        this.chatAttachments = chatAttachments;
        this.chatWebSearch = chatWebSearch;
        this.chatVoice = chatVoice;
        this.latest = latest;
        this.nationalWait = nationalWait;
        this.outageKey = outageKey;
        this.unavailable = unavailable;
        this.signIn = signIn;
        this.settings = settings;
    }

    public final boolean isChatAttachments() {
        return this.chatAttachments;
    }

    public final boolean isChatVoice() {
        return this.chatVoice;
    }

    public final boolean isChatWebSearch() {
        return this.chatWebSearch;
    }

    // Kinds without an explicit entry are enabled unless they are in the opt-in list
    public final boolean isKindEnabled(String kind) {
        // A present entry, true or false, decides the result outright, so an explicit false turns
        // off even a kind that is outside the default-off set.
        Boolean enabled = (Boolean) this.kinds.get(kind);
        if (enabled != null) {
            return enabled;
        }
        // Example: with kinds = {text: true}, isKindEnabled("text") returns true from the map;
        // "voice" has no entry, lands here and returns false because it is one of the seven names;
        // an unlisted "video" returns true.
        return !SetsKt.setOf(new String[]{"trend", "realtime", "subtitle", "text", "genjutsu", "voice", "instagram"}).contains(kind);
    }

    /**
     * Compares all fourteen fields in declaration order and stops at the first difference;
     * primitives use != and references go through ErrorMapper.objectsEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        AppConfig other = (AppConfig) obj;
        if (!ErrorMapper.objectsEqual(this.notice, other.notice)) {
            return false;
        }
        if (this.minVersion != other.minVersion) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.updateMessage, other.updateMessage)) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.kinds, other.kinds)) {
            return false;
        }
        if (this.chatModelPicker != other.chatModelPicker) {
            return false;
        }
        if (this.chatAttachments != other.chatAttachments) {
            return false;
        }
        if (this.chatWebSearch != other.chatWebSearch) {
            return false;
        }
        if (this.chatVoice != other.chatVoice) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.latest, other.latest)) {
            return false;
        }
        if (this.nationalWait != other.nationalWait) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.outageKey, other.outageKey)) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.unavailable, other.unavailable)) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.signIn, other.signIn)) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.settings, other.settings)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields into a 31-based running hash in declaration order. settings is not mixed
     * in, and the contract still holds because configs that are equal under equals agree on every
     * hashed field.
     */
    @Override
    public final int hashCode() {
        String str = this.notice;
        // A null notice contributes 0, and so does a null latest further down.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        result = HashUtils.hashString(HashUtils.mixInt(this.minVersion, result, 31), 31, this.updateMessage);
        result = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((this.kinds.hashCode() + result) * 31, 31, this.chatModelPicker), 31, this.chatAttachments), 31, this.chatWebSearch), 31, this.chatVoice);
        LatestRelease latest = this.latest;
        result = HashUtils.hashString(HashUtils.hashBoolean((result + (latest != null ? latest.hashCode() : 0)) * 31, 31, this.nationalWait), 31, this.outageKey);
        result = (this.unavailable.hashCode() + result) * 31;
        return this.signIn.hashCode() + result;
    }

    /**
     * Prints every field except settings.
     */
    @Override
    public final String toString() {
        return "AppConfig(notice=" + this.notice + ", minVersion=" + this.minVersion + ", updateMessage=" + this.updateMessage + ", kinds=" + this.kinds
                + ", chatModelPicker=" + this.chatModelPicker + ", chatAttachments=" + this.chatAttachments + ", chatWebSearch=" + this.chatWebSearch + ", chatVoice=" + this.chatVoice
                + ", latest=" + this.latest + ", nationalWait=" + this.nationalWait + ", outageKey=" + this.outageKey + ", unavailable=" + this.unavailable + ", signIn=" + this.signIn
                + ")";
    }
}
