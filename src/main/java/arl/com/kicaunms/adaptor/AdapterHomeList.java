/*
 * Binds a list of GSHomeList entries to RecyclerView rows built from the homelist layout.
 * onCreateViewHolder inflates a row and wraps it in a ViewHolder, which looks up the row's child
 * views once. onBindViewHolder takes the entry at the bound position, loads its image URL into the
 * thumbnail with Picasso, fills three text views and sets a tap handler that opens PlayerActivity.
 * The Activity given to the constructor serves both as Picasso's context and as the starter of
 * that screen.
 */
package arl.com.kicaunms.adaptor;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import arl.com.kicaunms.PlayerActivity;
import arl.com.kicaunms.R;
import arl.com.kicaunms.gettersetter.GSHomeList;

import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterHomeList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity act;
    private List<GSHomeList> homeList;


    public AdapterHomeList(Activity act, List<GSHomeList> homeList) {
        this.act = act;
        this.homeList = homeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, so every row uses the same homelist layout.
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.homelist, null);
        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // The position indexes homeList directly, so the list must not shrink without notifying
        // the adapter.
        final GSHomeList gs = homeList.get(position);

        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        Picasso.with(act).load(gs.getImgurlx()).into(((ViewHolder) holder).thumbNail);

        ((ViewHolder) holder).judul.setText(gs.getNmburungx());
        ((ViewHolder) holder).keterangan.setText(gs.getKetx());
        ((ViewHolder) holder).jumlahaudio.setText(gs.getAudiox() + " Audio Master");

        ((ViewHolder) holder).klik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Each handler captures its own final gs, so a tap sends that row's values.
                // PlayerActivity must read these same extra keys.
                Intent myintent = new Intent(act, PlayerActivity.class);
                myintent.putExtra("namaburung", gs.getNmburungx());
                myintent.putExtra("keterangan", gs.getKetx());
                myintent.putExtra("imgurl", gs.getImgurlx());
                myintent.putExtra("alias", gs.getAliasx());
                myintent.putExtra("jmlaudio", gs.getAudiox());
                act.startActivity(myintent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView judul;
        public TextView keterangan;
        public TextView jumlahaudio;
        public CardView klik;
        ImageView thumbNail;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            judul = itemLayoutView.findViewById(R.id.tlNamaBurung);
            keterangan = itemLayoutView.findViewById(R.id.tlKet);
            jumlahaudio = itemLayoutView.findViewById(R.id.tljml);
            klik = itemLayoutView.findViewById(R.id.layoutklik);
            thumbNail = itemLayoutView.findViewById(R.id.tlImg);
            // Marks the holder non-recyclable, so RecyclerView does not reuse it to show another
            // position.
            this.setIsRecyclable(false);
        }
    }
}
