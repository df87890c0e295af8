/*
 * Copies an android EncoderProfiles into an f_2 in the same way as EncoderProfilesHdrMapper. The
 * difference is that every video entry gets fixed values and not the bit depth, chroma subsampling
 * and HDR getters, which the platform added after EncoderProfiles itself. The audio profiles, the
 * duration and the file format are copied unchanged, in list order.
 */
package encoder.profiles;

import android.media.EncoderProfiles;

import androidx.camera.core.impl.W_2;
import androidx.camera.core.impl.e_2;
import androidx.camera.core.impl.f_2;
import androidx.camera.core.impl.g_2;

import annotations4.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

// Mapper of EncoderProfiles
@Keep
public final class EncoderProfilesMapper {

    @NonNull
    public static f_2 map(@NonNull EncoderProfiles profiles) {
        int defaultDurationSeconds = profiles.getDefaultDurationSeconds();
        int recommendedFileFormat = profiles.getRecommendedFileFormat();
        List<EncoderProfiles.AudioProfile> audioProfiles = profiles.getAudioProfiles();
        ArrayList audioProfileList = new ArrayList<>();
        for (EncoderProfiles.AudioProfile audioProfile : audioProfiles) {
            int codec = audioProfile.getCodec();
            String mediaType = audioProfile.getMediaType();
            int bitrate = audioProfile.getBitrate();
            int sampleRate = audioProfile.getSampleRate();
            int channels = audioProfile.getChannels();
            int profile = audioProfile.getProfile();
            // The media type is passed last, unlike the getter order above.
            e_2 audio = new e_2(codec, bitrate, sampleRate, channels, profile, mediaType);
            audioProfileList.add(audio);
        }

        List<EncoderProfiles.VideoProfile> videoProfiles = profiles.getVideoProfiles();
        ArrayList videoProfileList = new ArrayList<>();
        for (EncoderProfiles.VideoProfile videoProfile : videoProfiles) {
            int codec2 = videoProfile.getCodec();
            String mediaType2 = videoProfile.getMediaType();
            int bitrate2 = videoProfile.getBitrate();
            int frameRate = videoProfile.getFrameRate();
            int width = videoProfile.getWidth();
            int height = videoProfile.getHeight();
            int profile2 = videoProfile.getProfile();
            // The same three constants are used for every video profile, regardless of what the
            // device reports.
            int bitDepth = 8;
            int chromaSubsampling = 0;
            int hdrFormat = 0;
            g_2 video = new g_2(codec2, bitrate2, frameRate, width, height,
                    profile2, bitDepth, chromaSubsampling, hdrFormat, mediaType2);
            videoProfileList.add(video);
        }

        // The lists keep the source order and may be empty.
        return W_2.b_2.e(defaultDurationSeconds, recommendedFileFormat,
                audioProfileList, videoProfileList);
    }
}
