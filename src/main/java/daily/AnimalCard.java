package daily;

import com.rensavex.animals.ringtone.ModelClass.Card;

import java.util.List;

/**
 * One entry of the animal-of-the-day catalogue: its image cards, its shown name, its bundled sound
 * and the key used for Wikipedia, the saved preference and the saved file names.
 */
public final class AnimalCard {
    public final List<Card> images;
    public final String title;
    public final int soundRes;
    public final String key;

    public AnimalCard(List<Card> images, String title, int soundRes, String key) {
        this.images = images;
        this.title = title;
        this.soundRes = soundRes;
        this.key = key;
    }
}
