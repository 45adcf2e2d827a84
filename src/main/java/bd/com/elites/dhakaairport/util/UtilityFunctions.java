/*
 * Static helpers that all work on the caller's Context and keep nothing between calls. The network
 * check reads the active connection. Each page opener takes its link from Constants.LINKS or a
 * string resource and passes it to openPage, which starts an ACTION_VIEW intent. callElites asks
 * for confirmation in a dialog and starts an ACTION_CALL only on Yes.
 */
package bd.com.elites.dhakaairport.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import bd.com.elites.dhakaairport.R;

/**
 * Helpers shared by the fragments: the network check, the maker's phone call and the outside
 * pages, each opened with ACTION_VIEW.
 */
public class UtilityFunctions {

    /**
     * Returns false both when there is no active network and when one exists but is not yet
     * connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void goToMagistratesFacebook(Context context) {
        openPage(context, Constants.LINKS.MAGISTRATES_FACEBOOK_PAGE);
    }

    public static void goToAapFacebook(Context context) {
        openPage(context, Constants.LINKS.AAP_FACEBOOK_PAGE);
    }

    public static void goToElitesFacebook(Context context) {
        openPage(context, context.getString(R.string.elites_facebook_page));
    }

    public static void goToElitesPlaystore(Context context) {
        openPage(context, context.getString(R.string.elites_google_play_link));
    }

    /**
     * Uri.parse does not validate the text, so the link must already be a full address with its
     * scheme.
     */
    static void openPage(Context context, String url) {
        Intent startBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(startBrowser);
    }

    /**
     * Builds and shows the dialog and returns at once. The call is started only from the Yes
     * handler, so No leaves nothing started.
     */
    public static void callElites(final Context context) {
        new AlertDialog.Builder(context)
        .setTitle("Making Phone Call")
        .setMessage("Do you want to call Nimbus?")
        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The tel: scheme is what makes ACTION_CALL treat the string as a number to dial;
                // ACTION_CALL itself needs the CALL_PHONE permission.
                String phoneNo = "tel:" + Constants.LINKS.ELITES_PHONE_NUMBER;
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(phoneNo));
                context.startActivity(callIntent);
                dialog.dismiss();
            }
        })
        .setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        })
        .show();
    }
}
