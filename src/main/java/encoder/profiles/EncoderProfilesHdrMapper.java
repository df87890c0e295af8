/*
 * Copies an android EncoderProfiles into an f_2. It takes the default duration, the recommended
 * file format, and every audio and video profile, keeping the source list order. Audio profiles
 * become e_2 objects, and video profiles become g_2 objects that keep the platform's bit depth,
 * chroma subsampling and HDR format. All four values are then handed to W_2.b_2.e.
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
public final class EncoderProfilesHdrMapper {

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
            // Argument order differs from the getter order, because the media type goes last.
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
            // These three values come from the device; EncoderProfilesMapper fills them with fixed
            // values instead.
            int bitDepth = videoProfile.getBitDepth();
            int chromaSubsampling = videoProfile.getChromaSubsampling();
            int hdrFormat = videoProfile.getHdrFormat();
            // The media type again goes last, after the nine int fields.
            g_2 video = new g_2(codec2, bitrate2, frameRate, width, height,
                    profile2, bitDepth, chromaSubsampling, hdrFormat, mediaType2);
            videoProfileList.add(video);
        }

        // An empty list on the platform side gives an empty list here rather than null.
        return W_2.b_2.e(defaultDurationSeconds, recommendedFileFormat,
                audioProfileList, videoProfileList);
    }
}
