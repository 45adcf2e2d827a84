/*
 * Highlights a clicked drawer row by marking its view selected; it opens no screen and keeps no
 * state.
 */
package bd.com.elites.dhakaairport.listeners;

import android.view.View;
import android.widget.AdapterView;

public class NavDrawerIconListItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id){
        view.setSelected(true);
    }
}
