/*
 * Holds one entry of the home list as five strings, all set by the constructor and each
 * replaceable through a setter. AdapterHomeList shows nmburungx, ketx and audiox as row text,
 * loads imgurlx as the thumbnail, and sends all five, aliasx included, to PlayerActivity as intent
 * extras.
 */
package arl.com.kicaunms.gettersetter;

public class GSHomeList {
    private String nmburungx;
    private String imgurlx;
    /**
     * audiox is kept as text and appended to a label, never parsed as a number.
     */
    private String audiox;
    private String ketx;
    String aliasx;

    public String getAliasx() {
        return aliasx;
    }

    public void setAliasx(String aliasx) {
        this.aliasx = aliasx;
    }

    public GSHomeList(String nmburungx, String imgurlx, String audiox, String ketx,String aliasx) {
        this.nmburungx = nmburungx;
        this.imgurlx = imgurlx;
        this.audiox = audiox;
        this.ketx = ketx;
        this.aliasx = aliasx;
    }

    public String getNmburungx() {
        return nmburungx;
    }

    public void setNmburungx(String nmburungx) {
        this.nmburungx = nmburungx;
    }

    public String getImgurlx() {
        return imgurlx;
    }

    public void setImgurlx(String imgurlx) {
        this.imgurlx = imgurlx;
    }

    public String getAudiox() {
        return audiox;
    }

    public void setAudiox(String audiox) {
        this.audiox = audiox;
    }

    public String getKetx() {
        return ketx;
    }

    public void setKetx(String ketx) {
        this.ketx = ketx;
    }
}
