/*
 * Holds a row's display title (the audio file name) and the full URL it plays from.
 */
package arl.com.kicaunms.gettersetter;

public class OggGetter {
    private String title;
    private String url;

    public OggGetter(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
