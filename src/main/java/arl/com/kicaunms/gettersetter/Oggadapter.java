/*
 * Supplies rows to an AdapterView for a list of OggGetter items, each row showing the item's title
 * and a play or pause icon. getView inflates list_ogg only when no recycled view is given, then
 * sets the title. It picks the icon from selectedRow and playing on the hosting activity, so the
 * Activity passed in must be a PlayerActivity or the cast throws ClassCastException. getUrl and
 * getFile return an item's URL and title by row position. Since the icon is chosen only inside
 * getView, the list has to be redrawn after that state changes.
 */
package arl.com.kicaunms.gettersetter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import arl.com.kicaunms.PlayerActivity;
import arl.com.kicaunms.R;

import java.util.ArrayList;
import java.util.List;

public class Oggadapter extends BaseAdapter {


    ArrayList<String> url = new ArrayList<String>();
    String urlx = "";
    private Activity activity;
    private LayoutInflater inflater;
    private List<OggGetter> oggGetterList;

    public Oggadapter(Activity activity, List<OggGetter> oggGetterList) {
        this.activity = activity;
        this.oggGetterList = oggGetterList;
    }

    @Override
    public int getCount() {
        return oggGetterList.size();
    }

    @Override
    public Object getItem(int position) {
        return oggGetterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is fetched on the first getView call and reused afterwards.
        if (inflater == null)
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.list_ogg, null);

        TextView title = convertView.findViewById(R.id.textTitle);
        ImageView image = convertView.findViewById(R.id.imagePlay);


        OggGetter p = oggGetterList.get(position);

        title.setText(p.getTitle());


        // The pause icon shows only when selectedRow equals this row and playing is 1. Otherwise the
        // play icon is set, which resets any reused row.
        if (((PlayerActivity) activity).selectedRow == position && ((PlayerActivity) activity).playing == 1) {
            image.setImageResource(R.drawable.pause);
        } else {
            image.setImageResource(R.drawable.play);
        }

        urlx = p.getUrl();
        return convertView;
    }

    public String getUrl(int position) {
        return oggGetterList.get(position).getUrl();
    }
    public String getFile(int position) {
        return oggGetterList.get(position).getTitle();
    }
}
