/*
 * Runs on the UI thread after the skin file is written: it appends a status line, has
 * OptionsFileFixer apply the custom-skin defaults, and then either shows the share prompt or
 * appends a message that the skin was not applied.
 */
package me.evvotor.skinsforminecraftpe;

class DownloadAppliedRunnable implements Runnable {
		
	final SkinDownloadThread owner;
	
	DownloadAppliedRunnable(SkinDownloadThread owner) {
		this.owner = owner;
	}
	
	public void run() {
		owner.statusView.setText(owner.statusView.getText() + "\n\n" + owner.name + " downloaded and is being applied...");
		OptionsFileFixer fixer = new OptionsFileFixer();
		if (fixer.applyCustomSkinDefaults()) {
			owner.activity.showShareSuccess(owner.skinId, owner.name);
		} else {
			owner.statusView.setText(owner.statusView.getText() + "\n\n" + owner.name + " was not applied. Do you have Minecraft Pocket Edition 0.11.0 or above installed?");
		}
	}
	
}
