package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

/*
A listener for handling clicks to the options button.
When clicked, it opens the options activity.
*/
class MainOptionsClickListener implements View.OnClickListener
{
    // The app's main activity.
    final MainActivity activity;
    // Assign the main activity for later use.
    MainOptionsClickListener(MainActivity activity)
    {
        // The activity is held so that the click can start OptionsActivity from it; this listener
        // keeps a reference to it for as long as it lives.
        this.activity = activity;
    }
    // Define the options button clickListener. Called on any click on the options button.
    @Override
    public void onClick(View view)
    {
        // Attempt to start the options activity.
        activity.startActivity(new Intent(activity.context, OptionsActivity.class));
    }
}
