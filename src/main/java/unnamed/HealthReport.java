/*
 * Holds an immutable snapshot of a subtitle project: its identity, status, languages, job status
 * and error, subtitle lines, burn result, media URLs, video size and denoise state. The
 * constructor also fills five alias fields (renderJob, videoOnServer, translationStatus,
 * errorMessage and original) from burn, canBurn, jobStatus, jobError and mediaUrl, so each pair
 * holds the same value. copy builds a new report with only the lines and the burn replaced.
 * equals, hashCode and toString cover the seventeen constructor fields and leave the aliases out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HealthReport {
    public final long id;
    public final String title;
    public final String status;
    public final String language;
    public final String sourceLanguage;
    public final String jobStatus;
    public final String jobError;
    /**
     * A raw List whose elements countTranslatedLines casts to SubtitleLine; an element of any
     * other type throws ClassCastException there.
     */
    public final List lines;
    public final String notice;
    public final boolean canBurn;
    public final BurnResult burn;
    public final String mediaUrl;
    public final boolean hasVideo;
    public final Integer videoWidth;
    public final Integer videoHeight;
    public final String mediaCleanUrl;
    public final JobStatus denoise;
    /**
     * The burn, whether the video is on the server (so it can be burnt and edited), the translation
     * job's status and error, under the names the subtitle screen reads them by.
     */
    public final BurnResult renderJob;
    public final boolean videoOnServer;
    public final String translationStatus;
    public final String errorMessage;
    /** The project's own (not cleaned) audio or video, under the name the player's swap reads. */
    public final String original;

    /**
     * Each parameter is stored as given. status is dereferenced by isTranscribing and equals, and
     * title and language by equals, so they must not be null.
     */
    public HealthReport(long id, String title, String status, String language, String sourceLanguage, String jobStatus, String jobError, List lines, String notice, boolean canBurn, BurnResult burn, String mediaUrl, boolean hasVideo, Integer videoWidth, Integer videoHeight, String mediaCleanUrl, JobStatus denoise) {
        this.id = id;
        this.title = title;
        this.status = status;
        this.language = language;
        this.sourceLanguage = sourceLanguage;
        this.jobStatus = jobStatus;
        this.jobError = jobError;
        this.lines = lines;
        this.notice = notice;
        this.canBurn = canBurn;
        this.burn = burn;
        this.mediaUrl = mediaUrl;
        this.hasVideo = hasVideo;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.mediaCleanUrl = mediaCleanUrl;
        this.denoise = denoise;
        // The aliases are copied once from the matching parameters. Because every field is final,
        // each alias stays equal to its source.
        this.renderJob = burn;
        this.videoOnServer = canBurn;
        this.translationStatus = jobStatus;
        this.errorMessage = jobError;
        this.original = mediaUrl;
    }

    /** The lines that have no translation yet. */
    public final int untranslatedCount() {
        // Counts lines without a translation by subtracting the translated ones from the total;
        // for example, 10 lines of which 7 have translated text give 3.
        return this.lines.size() - countTranslatedLines();
    }

    // Bit 0x80 of mask keeps the report's own lines, bit 0x400 its own burn.
    public static HealthReport copy(HealthReport report, ArrayList lines, BurnResult burn, int mask) {
        // A set bit keeps the report's own value and ignores the argument. A mask of 0x480 ignores
        // both arguments and copies the report unchanged, while a mask of 0 replaces both.
        List newLines = (mask & 0x80) != 0 ? report.lines : lines;
        BurnResult newBurn = (mask & 0x400) != 0 ? report.burn : burn;
        // Every other field comes from report. Going through the constructor recomputes the
        // aliases, so renderJob follows the new burn.
        return new HealthReport(report.id, report.title, report.status, report.language, report.sourceLanguage, report.jobStatus, report.jobError, newLines, report.notice, report.canBurn, newBurn, report.mediaUrl, report.hasVideo, report.videoWidth, report.videoHeight, report.mediaCleanUrl, report.denoise);
    }

    public final BurnResult getBurn() {
        return this.burn;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isTranscribing() {
        // Only a status of exactly "transcribing" counts, and only while jobStatus is not
        // "failed"; "transcribing" with a "failed" job gives false.
        return this.status.equals("transcribing") && !ErrorMapper.objectsEqual(this.jobStatus, "failed");
    }

    public final int countTranslatedLines() {
        List list = this.lines;
        int n = 0;
        // An empty list returns 0 without creating an iterator.
        if (list.isEmpty()) {
            return 0;
        }
        for (Object line : list) {
            // A line counts only when StringChecksKt.hasText accepts its translation. If the
            // counter wraps past Integer.MAX_VALUE it turns negative, and an ArithmeticException
            // is thrown.
            if (StringChecksKt.hasText(((SubtitleLine) line).translation) && ++n < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        return n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof HealthReport)) return false;
        // The alias fields are left out of the comparison, since each repeats a field that is
        // compared.
        HealthReport healthReport = (HealthReport)object;
        // title, status and language are compared with equals and must be non-null; the nullable
        // fields go through ErrorMapper.objectsEqual.
        return this.id == healthReport.id && this.title.equals(healthReport.title) && this.status.equals(healthReport.status) && this.language.equals(healthReport.language) && ErrorMapper.objectsEqual(this.sourceLanguage, healthReport.sourceLanguage) && ErrorMapper.objectsEqual(this.jobStatus, healthReport.jobStatus) && ErrorMapper.objectsEqual(this.jobError, healthReport.jobError) && this.lines.equals(healthReport.lines) && ErrorMapper.objectsEqual(this.notice, healthReport.notice) && this.canBurn == healthReport.canBurn && ErrorMapper.objectsEqual(this.burn, healthReport.burn) && ErrorMapper.objectsEqual(this.mediaUrl, healthReport.mediaUrl) && this.hasVideo == healthReport.hasVideo && ErrorMapper.objectsEqual(this.videoWidth, healthReport.videoWidth) && ErrorMapper.objectsEqual(this.videoHeight, healthReport.videoHeight) && ErrorMapper.objectsEqual(this.mediaCleanUrl, healthReport.mediaCleanUrl) && ErrorMapper.objectsEqual(this.denoise, healthReport.denoise);
    }

    @Override
    public final int hashCode() {
        // Each nullable field is folded in as n = (n + hash) * 31, with null counted as 0. The
        // last field is added without a final multiply, and the aliases are skipped, matching
        // equals.
        int n = Long.hashCode(this.id);
        n = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(n * 31, 31, this.title), 31, this.status), 31, this.language);
        String string = this.sourceLanguage;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        string = this.jobStatus;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        string = this.jobError;
        n = HashUtils.mixObject((n + (string == null ? 0 : string.hashCode())) * 31, 31, this.lines);
        string = this.notice;
        n = HashUtils.hashBoolean((n + (string == null ? 0 : string.hashCode())) * 31, 31, this.canBurn);
        BurnResult burnResult = this.burn;
        n = (n + (burnResult == null ? 0 : burnResult.hashCode())) * 31;
        string = this.mediaUrl;
        n = HashUtils.hashBoolean((n + (string == null ? 0 : string.hashCode())) * 31, 31, this.hasVideo);
        Integer size = this.videoWidth;
        n = (n + (size == null ? 0 : size.hashCode())) * 31;
        size = this.videoHeight;
        n = (n + (size == null ? 0 : size.hashCode())) * 31;
        string = this.mediaCleanUrl;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        JobStatus denoiseOption = this.denoise;
        return n + (denoiseOption == null ? 0 : denoiseOption.hashCode());
    }

    @Override
    public final String toString() {
        // The text starts with "SubtitleProject(" rather than the class name, and it lists the
        // seventeen constructor fields but none of the aliases.
        StringBuilder stringBuilder = CanvasRestore.startBuilder(this.id, "SubtitleProject(id=", ", title=", this.title);
        CanvasRestore.appendFields(stringBuilder, ", status=", this.status, ", language=", this.language);
        CanvasRestore.appendFields(stringBuilder, ", sourceLanguage=", this.sourceLanguage, ", jobStatus=", this.jobStatus);
        stringBuilder.append(", jobError=");
        stringBuilder.append(this.jobError);
        stringBuilder.append(", lines=");
        stringBuilder.append(this.lines);
        stringBuilder.append(", notice=");
        stringBuilder.append(this.notice);
        stringBuilder.append(", canBurn=");
        stringBuilder.append(this.canBurn);
        stringBuilder.append(", burn=");
        stringBuilder.append(this.burn);
        stringBuilder.append(", mediaUrl=");
        stringBuilder.append(this.mediaUrl);
        stringBuilder.append(", hasVideo=");
        stringBuilder.append(this.hasVideo);
        stringBuilder.append(", videoWidth=");
        stringBuilder.append(this.videoWidth);
        stringBuilder.append(", videoHeight=");
        stringBuilder.append(this.videoHeight);
        stringBuilder.append(", mediaCleanUrl=");
        stringBuilder.append(this.mediaCleanUrl);
        stringBuilder.append(", denoise=");
        stringBuilder.append((Object)this.denoise);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Whether the server is still working on the project, so a poll keeps asking for it: that is
     * while it is being transcribed.
     */
    public final boolean isPending() {
        return isTranscribing();
    }
}
