/*
 * Replaces the whole status text with the downloading message, which clears anything shown before
 * this download.
 */
package me.evvotor.skinsforminecraftpe;

class DownloadStartedRunnable implements Runnable {
		
	final SkinDownloadThread owner;
	
	DownloadStartedRunnable(SkinDownloadThread owner) {
		this.owner = owner;
	}
	
	public void run() {
		owner.statusView.setText(owner.name + " is being downloaded...");
	}
	
}
