package vcam.dk.helper;

/**
 * State shared across the app.
 */
public class All {

	// True while a GetExtDialogAsyncTask runs.
	public static boolean ExitDialogRunning = false;
}
