/*
 * Appends a generic error line to the download status text, keeping the earlier messages;
 * SkinDownloadThread posts it when any step throws.
 */
package me.evvotor.skinsforminecraftpe;

class DownloadErrorRunnable implements Runnable {
		
	final SkinDownloadThread owner;
	
	DownloadErrorRunnable(SkinDownloadThread owner) {
		this.owner = owner;
	}
	
	public void run() {
		owner.statusView.setText(owner.statusView.getText() + "\n\nAn unknown error occured.");
	}
	
}
