package trackselection;

import collect.ImmutableSequence;
import tracks.TrackGroup;

/** Picks the tracks that the renderers play. */
public final class TrackSelector {

    private TrackSelector() {
    }

    /** The selector's settings. */
    public static class Parameters {
    }

    /** One track of a group that a renderer may play. */
    public static final class TrackCandidate {
        public final int rendererIndex;
        public final TrackGroup group;
        public final int trackIndex;
        public final Parameters parameters;
        public final int formatSupport;

        public TrackCandidate(int rendererIndex, TrackGroup group, int trackIndex, Parameters parameters,
                int formatSupport) {
            this.rendererIndex = rendererIndex;
            this.group = group;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.formatSupport = formatSupport;
        }
    }

    public static final class TrackInfo {

        private TrackInfo() {
        }

        /** Makes the candidates for one track group of a renderer. */
        public interface Factory {
            ImmutableSequence<Object> createSources(int rendererIndex, TrackGroup group, int[] formatSupport);
        }
    }
}
