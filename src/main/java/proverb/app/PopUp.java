/*
 * Builds a full-screen popup from the activity_dialog layout that shows the given text and has a
 * button to close it. The constructor prepares the window, and show() displays it in the centre
 * over the window of the view passed in.
 */
package proverb.app;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

public class PopUp
{
    PopupWindow popupWindow;

    public PopUp(final View v, String txt)
    {
        //Initialize the Pop Up.
        LayoutInflater inflater = (LayoutInflater) v.getContext().getSystemService(v.getContext().LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.activity_dialog,null);

        TextView pop_up_text = customView.findViewById(R.id.popup_txt);

        pop_up_text.setText(txt);

        // MATCH_PARENT in both directions makes the popup cover the whole window, and focusable
        // true lets it take input focus away from the screen beneath.
        popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);

        // A style of 0 turns off the show and dismiss animation.
        popupWindow.setAnimationStyle(0);

        Button close = customView.findViewById(R.id.btn_popup);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inner parameter v shadows the constructor's v; the listener only uses the
                // popupWindow field.
                popupWindow.dismiss();
            }
        });
    }

    // showing the popup
    public void show(View v)
    {
        // The view passed in only locates the target window. With CENTER and zero offsets, the
        // popup sits in the middle.
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }
}
