/*
 * Shows one skin unfolded into its six cube faces, so that each body part on each face is an image
 * the user can tap. onCreate works out the usable content width and reads the skin file path from
 * the launching intent. onResume then builds a SkinRotationRenderer from that file and passes it
 * to six face-layout methods. Each layout method sizes its parts from contentWidth, scales the
 * renderer's bitmap for each part into its ImageView, and attaches a listener that carries that
 * face and part. Both onCreate values must be set before onResume runs, and the Android lifecycle
 * guarantees that order.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.analytics.HitBuilders;

import java.io.File;

import me.evvotor.paint.BodyPart;
import me.evvotor.paint.CubeFace;

public class ComponentSelectionActivity extends AppCompatActivity {
	
	/**
	 * Skin file built from the "netFile" extra in onCreate and held until onResume loads it.
	 */
	private File netFile;
	/**
	 * Display width in pixels minus 20dp of padding, set once in onCreate. Every layout method
	 * derives all its part sizes from this value.
	 */
	private int contentWidth;
	private Context context = this;
	
	/**
	 * Builds a separate ComponentClickListener for each part view, bound to this activity and to
	 * the face and part that view shows.
	 */
	private View.OnClickListener createPartClickListener(CubeFace face, BodyPart part) {
		return new ComponentClickListener(this, face, part);
	}
	
	//scale a bitmap then draw it onto the imageView
	private void setScaledBitmap(Bitmap origBitmap, ImageView target, int width, int height) {
		// Passing false turns off filtering, so enlarged skin pixels stay sharp squares rather
		// than blurring. createScaledBitmap rejects a width or height of zero or less, so a very
		// small contentWidth would fail here.
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(origBitmap, width, height, false);
		target.setImageBitmap(scaledBitmap);
	}
	
	/**
	 * A new renderer is built for each call and shared by all six faces. Each face uses its own
	 * renderer index with its CubeFace: 1 for FRONT, 0 for RIGHT, 3 for BACK, 2 for LEFT, 4 for
	 * TOP and 5 for BOTTOM.
	 */
	private void loadSkinFile(File skinFile) {
		//Create a rotation renderer to go and grab the correct skin and body parts
		SkinRotationRenderer renderer = new SkinRotationRenderer(skinFile);
		
		layoutFrontSide(renderer);
		layoutRightSide(renderer);
		layoutBackSide(renderer);
		layoutLeftSide(renderer);
		layoutTopSide(renderer);
		layoutBottomSide(renderer);
		
	}
	
	/**
	 * Front layout: head, two arms, torso and two legs. Example with contentWidth 1020: halfWidth
	 * 510, headHeight 191, headWidth 255, bodyHeight 286, limbWidth 127.
	 */
	private void layoutFrontSide(SkinRotationRenderer renderer) {
		
		//initial measurements
		int halfWidth = contentWidth / 2;
		// The cast applies before the division, so the division by 4 is integer division: 510 *
		// 1.5 = 765.0, and 765 / 4 = 191.
		int headHeight = (int) (halfWidth * 1.5) / 4;
		int headWidth = halfWidth / 2;
		// Body parts are one and a half head heights tall, truncated: 191 * 1.5 = 286.5 gives 286.
		int bodyHeight = (int) (headHeight * 1.5);
		int limbWidth = headWidth / 2;
		
		//imageView
		ImageView ivFrontHead = (ImageView) findViewById(R.id.component_selection_activity_front_head);
		//listener
		View.OnClickListener headClickListener = createPartClickListener(CubeFace.FRONT, BodyPart.HEAD);
		ivFrontHead.setOnClickListener(headClickListener);
		//graphics
		Bitmap frontHead = renderer.getHeadFace(1);
		setScaledBitmap(frontHead, ivFrontHead, headWidth, headHeight);
		
		//imageView
		ImageView ivFrontLeftArm = (ImageView) findViewById(R.id.component_selection_activity_front_left_arm);
		//listener
		View.OnClickListener leftArmClickListener = createPartClickListener(CubeFace.FRONT, BodyPart.ARM);
		// The left and right arm views get listeners built from the same face and part, so a tap
		// on either reports the same thing. The same holds for the two legs.
		ivFrontLeftArm.setOnClickListener(leftArmClickListener);
		//graphics
		Bitmap frontLeftArm = renderer.getArmPart(1);
		setScaledBitmap(frontLeftArm, ivFrontLeftArm, limbWidth, bodyHeight);
		
		//imageView
		ImageView ivFrontTorso = (ImageView) findViewById(R.id.component_selection_activity_front_torso);
		//listener
		View.OnClickListener torsoClickListener = createPartClickListener(CubeFace.FRONT, BodyPart.TORSO);
		ivFrontTorso.setOnClickListener(torsoClickListener);
		//graphics
		Bitmap frontTorso = renderer.getTorsoPart(1);
		// The torso is as wide as the head but as tall as the limbs.
		setScaledBitmap(frontTorso, ivFrontTorso, headWidth, bodyHeight);
		
		//imageView
		ImageView ivFrontRightArm = (ImageView) findViewById(R.id.component_selection_activity_front_right_arm);
		//listener
		View.OnClickListener rightArmClickListener = createPartClickListener(CubeFace.FRONT, BodyPart.ARM);
		ivFrontRightArm.setOnClickListener(rightArmClickListener);
		//graphics
		Bitmap frontRightArm = renderer.getArmPart(1);
		setScaledBitmap(frontRightArm, ivFrontRightArm, limbWidth, bodyHeight);
		
		//imageView
		ImageView ivFrontLeftLeg = (ImageView) findViewById(R.id.component_selection_activity_front_left_leg);
		//listener
		View.OnClickListener leftLegClickListener = createPartClickListener(CubeFace.FRONT, BodyPart.LEG);
		ivFrontLeftLeg.setOnClickListener(leftLegClickListener);
		//graphics
		Bitmap frontLeftLeg = renderer.getLegPart(1);
		setScaledBitmap(frontLeftLeg, ivFrontLeftLeg, limbWidth, bodyHeight);
		
		//imageView
		ImageView ivFrontRightLeg = (ImageView) findViewById(R.id.component_selection_activity_front_right_leg);
		//listener
		View.OnClickListener rightLegClickListener = createPartClickListener(CubeFace.FRONT, BodyPart.LEG);
		ivFrontRightLeg.setOnClickListener(rightLegClickListener);
		//graphics
		Bitmap frontRightLeg = renderer.getLegPart(1);
		setScaledBitmap(frontRightLeg, ivFrontRightLeg, limbWidth, bodyHeight);
		
	}
	
	/**
	 * Side layout: only one arm and one leg are visible, and the torso narrows to half the head
	 * width.
	 */
	private void layoutRightSide(SkinRotationRenderer renderer) {
		
		//initial measurements
		int halfWidth = contentWidth / 2;
		int headHeight = (int) (halfWidth * 1.5) / 4;
		int headWidth = halfWidth / 2;
		// Same value as limbWidth: 255 / 2 = 127 in the front-layout example.
		int torsoWidth = headWidth / 2;
		int bodyHeight = (int) (headHeight * 1.5);
		int limbWidth = headWidth / 2;
		
		//imageView
		ImageView ivRightHead = (ImageView) findViewById(R.id.component_selection_activity_right_head);
		//listener
		View.OnClickListener headClickListener = createPartClickListener(CubeFace.RIGHT, BodyPart.HEAD);
		ivRightHead.setOnClickListener(headClickListener);
		//graphics
		Bitmap rightHead = renderer.getHeadFace(0);
		setScaledBitmap(rightHead, ivRightHead, headWidth, headHeight);
		
		//imageView
		ImageView ivRightTorso = (ImageView) findViewById(R.id.component_selection_activity_right_torso);
		//listener
		View.OnClickListener torsoClickListener = createPartClickListener(CubeFace.RIGHT, BodyPart.TORSO);
		ivRightTorso.setOnClickListener(torsoClickListener);
		//graphics
		Bitmap rightTorso = renderer.getTorsoPart(0);
		setScaledBitmap(rightTorso, ivRightTorso, torsoWidth, bodyHeight);
		
		//imageView
		ImageView ivRightArm = (ImageView) findViewById(R.id.component_selection_activity_right_arm);
		//listener
		View.OnClickListener armClickListener = createPartClickListener(CubeFace.RIGHT, BodyPart.ARM);
		ivRightArm.setOnClickListener(armClickListener);
		//graphics
		Bitmap rightArm = renderer.getArmPart(0);
		setScaledBitmap(rightArm, ivRightArm, limbWidth, bodyHeight);
		
		//imageView
		ImageView ivRightLeg = (ImageView) findViewById(R.id.component_selection_activity_right_leg);
		//listener
		View.OnClickListener legClickListener = createPartClickListener(CubeFace.RIGHT, BodyPart.LEG);
		ivRightLeg.setOnClickListener(legClickListener);
		//graphics
		Bitmap rightLeg = renderer.getLegPart(0);
		setScaledBitmap(rightLeg, ivRightLeg, limbWidth, bodyHeight);
		
	}
	
	/**
	 * Back layout: same sizes and part set as the front layout, using renderer index 3.
	 */
	private void layoutBackSide(SkinRotationRenderer renderer) {
		
		//initial measurements
		int halfWidth = contentWidth / 2;
		int headHeight = (int) (halfWidth * 1.5) / 4;
		int headWidth = halfWidth / 2;
		int bodyHeight = (int) (headHeight * 1.5);
		int limbWidth = headWidth / 2;
		
		//imageView
		ImageView ivBackHead = (ImageView) findViewById(R.id.component_selection_activity_back_head);
		//listener
		View.OnClickListener headClickListener = createPartClickListener(CubeFace.BACK, BodyPart.HEAD);
		ivBackHead.setOnClickListener(headClickListener);
		//graphics
		Bitmap backHead = renderer.getHeadFace(3);
		setScaledBitmap(backHead, ivBackHead, headWidth, headHeight);
		
		//imageView
		ImageView ivBackLeftArm = (ImageView) findViewById(R.id.component_selection_activity_back_left_arm);
		//listener
		View.OnClickListener leftArmClickListener = createPartClickListener(CubeFace.BACK, BodyPart.ARM);
		ivBackLeftArm.setOnClickListener(leftArmClickListener);
		//graphics
		Bitmap backLeftArm = renderer.getArmPart(3);
		setScaledBitmap(backLeftArm, ivBackLeftArm, limbWidth, bodyHeight);
		
		//imageView
		ImageView ivBackTorso = (ImageView) findViewById(R.id.component_selection_activity_back_torso);
		//listener
		View.OnClickListener torsoClickListener = createPartClickListener(CubeFace.BACK, BodyPart.TORSO);
		ivBackTorso.setOnClickListener(torsoClickListener);
		//graphics
		Bitmap backTorso = renderer.getTorsoPart(3);
		setScaledBitmap(backTorso, ivBackTorso, headWidth, bodyHeight);
		
		//imageView
		ImageView ivBackRightArm = (ImageView) findViewById(R.id.component_selection_activity_back_right_arm);
		//listener
		View.OnClickListener rightArmClickListener = createPartClickListener(CubeFace.BACK, BodyPart.ARM);
		ivBackRightArm.setOnClickListener(rightArmClickListener);
		//graphics
		Bitmap backRightArm = renderer.getArmPart(3);
		setScaledBitmap(backRightArm, ivBackRightArm, limbWidth, bodyHeight);
		
		//imageView
		ImageView ivBackLeftLeg = (ImageView) findViewById(R.id.component_selection_activity_back_left_leg);
		//listener
		View.OnClickListener leftLegClickListener = createPartClickListener(CubeFace.BACK, BodyPart.LEG);
		ivBackLeftLeg.setOnClickListener(leftLegClickListener);
		//graphics
		Bitmap backLeftLeg = renderer.getLegPart(3);
		setScaledBitmap(backLeftLeg, ivBackLeftLeg, limbWidth, bodyHeight);
		
		//imageView
		ImageView ivBackRightLeg = (ImageView) findViewById(R.id.component_selection_activity_back_right_leg);
		//listener
		View.OnClickListener rightLegClickListener = createPartClickListener(CubeFace.BACK, BodyPart.LEG);
		ivBackRightLeg.setOnClickListener(rightLegClickListener);
		//graphics
		Bitmap backRightLeg = renderer.getLegPart(3);
		setScaledBitmap(backRightLeg, ivBackRightLeg, limbWidth, bodyHeight);
		
	}
	
	/**
	 * Left layout: same sizes and parts as the right layout, using renderer index 2.
	 */
	private void layoutLeftSide(SkinRotationRenderer renderer) {
		
		//initial measurements
		int halfWidth = contentWidth / 2;
		int headHeight = (int) (halfWidth * 1.5) / 4;
		int headWidth = halfWidth / 2;
		int torsoWidth = headWidth / 2;
		int bodyHeight = (int) (headHeight * 1.5);
		int limbWidth = headWidth / 2;
		
		//imageView
		ImageView ivLeftHead = (ImageView) findViewById(R.id.component_selection_activity_left_head);
		//listener
		View.OnClickListener headClickListener = createPartClickListener(CubeFace.LEFT, BodyPart.HEAD);
		ivLeftHead.setOnClickListener(headClickListener);
		//graphics
		Bitmap leftHead = renderer.getHeadFace(2);
		setScaledBitmap(leftHead, ivLeftHead, headWidth, headHeight);
		
		//imageView
		ImageView ivLeftTorso = (ImageView) findViewById(R.id.component_selection_activity_left_torso);
		//listener
		View.OnClickListener torsoClickListener = createPartClickListener(CubeFace.LEFT, BodyPart.TORSO);
		ivLeftTorso.setOnClickListener(torsoClickListener);
		//graphics
		Bitmap leftTorso = renderer.getTorsoPart(2);
		setScaledBitmap(leftTorso, ivLeftTorso, torsoWidth, bodyHeight);
		
		//imageView
		ImageView ivLeftArm = (ImageView) findViewById(R.id.component_selection_activity_left_arm);
		//listener
		View.OnClickListener armClickListener = createPartClickListener(CubeFace.LEFT, BodyPart.ARM);
		ivLeftArm.setOnClickListener(armClickListener);
		//graphics
		Bitmap leftArm = renderer.getArmPart(2);
		setScaledBitmap(leftArm, ivLeftArm, limbWidth, bodyHeight);
		
		//imageView
		ImageView ivLeftLeg = (ImageView) findViewById(R.id.component_selection_activity_left_leg);
		//listener
		View.OnClickListener legClickListener = createPartClickListener(CubeFace.LEFT, BodyPart.LEG);
		ivLeftLeg.setOnClickListener(legClickListener);
		//graphics
		Bitmap leftLeg = renderer.getLegPart(2);
		setScaledBitmap(leftLeg, ivLeftLeg, limbWidth, bodyHeight);
		
	}
	
	/**
	 * Top layout: only the head and two arms, sized from contentWidth / 1.5 rather than from half
	 * of it. Example with contentWidth 1020: scaledWidth 680, headHeight 255, headWidth 340,
	 * limbWidth 170, limbHeight 127.
	 */
	private void layoutTopSide(SkinRotationRenderer renderer) {
		
		//initial measurements
		int scaledWidth = (int) (contentWidth / 1.5);
		int headHeight = (int) (scaledWidth * 1.5) / 4;
		int headWidth = scaledWidth / 2;
		int limbWidth = headWidth / 2;
		// On the top and bottom faces, limbs are half a head height tall, not bodyHeight.
		int limbHeight = headHeight / 2;
		
		//imageView
		ImageView ivTopLeftArm = (ImageView) findViewById(R.id.component_selection_activity_top_left_arm);
		//listener
		View.OnClickListener leftArmClickListener = createPartClickListener(CubeFace.TOP, BodyPart.ARM);
		ivTopLeftArm.setOnClickListener(leftArmClickListener);
		//graphics
		Bitmap topLeftArm = renderer.getArmPart(4);
		setScaledBitmap(topLeftArm, ivTopLeftArm, limbWidth, limbHeight);
		
		//imageView
		ImageView ivTopHead = (ImageView) findViewById(R.id.component_selection_activity_top_head);
		//listener
		View.OnClickListener headClickListener = createPartClickListener(CubeFace.TOP, BodyPart.HEAD);
		ivTopHead.setOnClickListener(headClickListener);
		//graphics
		Bitmap topHead = renderer.getHeadFace(4);
		setScaledBitmap(topHead, ivTopHead, headWidth, headHeight);
		
		//imageView
		ImageView ivTopRightArm = (ImageView) findViewById(R.id.component_selection_activity_top_right_arm);
		//listener
		View.OnClickListener rightArmClickListener = createPartClickListener(CubeFace.TOP, BodyPart.ARM);
		ivTopRightArm.setOnClickListener(rightArmClickListener);
		//graphics
		Bitmap topRightArm = renderer.getArmPart(4);
		setScaledBitmap(topRightArm, ivTopRightArm, limbWidth, limbHeight);
		
	}
	
	/**
	 * Bottom layout: same measurements as the top layout, but it shows the head, both arms and
	 * both legs, with no torso.
	 */
	private void layoutBottomSide(SkinRotationRenderer renderer) {
		
		//initial measurements
		int scaledWidth = (int) (contentWidth / 1.5);
		int headHeight = (int) (scaledWidth * 1.5) / 4;
		int headWidth = scaledWidth / 2;
		int limbWidth = headWidth / 2;
		int limbHeight = headHeight / 2;
		
		//imageView
		ImageView ivBottomLeftArm = (ImageView) findViewById(R.id.component_selection_activity_bottom_left_arm);
		//listener
		View.OnClickListener leftArmClickListener = createPartClickListener(CubeFace.BOTTOM, BodyPart.ARM);
		ivBottomLeftArm.setOnClickListener(leftArmClickListener);
		//graphics
		Bitmap bottomLeftArm = renderer.getArmPart(5);
		setScaledBitmap(bottomLeftArm, ivBottomLeftArm, limbWidth, limbHeight);
		
		//imageView
		ImageView ivBottomLeftLeg = (ImageView) findViewById(R.id.component_selection_activity_bottom_left_leg);
		//listener
		View.OnClickListener leftLegClickListener = createPartClickListener(CubeFace.BOTTOM, BodyPart.LEG);
		ivBottomLeftLeg.setOnClickListener(leftLegClickListener);
		//graphics
		Bitmap bottomLeftLeg = renderer.getLegPart(5);
		// On this face the legs use the same limb width and height as the arms.
		setScaledBitmap(bottomLeftLeg, ivBottomLeftLeg, limbWidth, limbHeight);
		
		//imageView
		ImageView ivBottomHead = (ImageView) findViewById(R.id.component_selection_activity_bottom_head);
		//listener
		View.OnClickListener headClickListener = createPartClickListener(CubeFace.BOTTOM, BodyPart.HEAD);
		ivBottomHead.setOnClickListener(headClickListener);
		//graphics
		Bitmap bottomHead = renderer.getHeadFace(5);
		setScaledBitmap(bottomHead, ivBottomHead, headWidth, headHeight);
		
		//imageView
		ImageView ivBottomRightLeg = (ImageView) findViewById(R.id.component_selection_activity_bottom_right_leg);
		//listener
		View.OnClickListener rightLegClickListener = createPartClickListener(CubeFace.BOTTOM, BodyPart.LEG);
		ivBottomRightLeg.setOnClickListener(rightLegClickListener);
		//graphics
		Bitmap bottomRightLeg = renderer.getLegPart(5);
		setScaledBitmap(bottomRightLeg, ivBottomRightLeg, limbWidth, limbHeight);
		
		//imageView
		ImageView ivBottomRightArm = (ImageView) findViewById(R.id.component_selection_activity_bottom_right_arm);
		//listener
		View.OnClickListener rightArmClickListener = createPartClickListener(CubeFace.BOTTOM, BodyPart.ARM);
		ivBottomRightArm.setOnClickListener(rightArmClickListener);
		//graphics
		Bitmap bottomRightArm = renderer.getArmPart(5);
		setScaledBitmap(bottomRightArm, ivBottomRightArm, limbWidth, limbHeight);
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.component_selection_activity);
		
		NavigationDrawerController drawerController = new NavigationDrawerController(this);
		drawerController.setUpDrawer();
		
		//measure content width
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		int padding = 20;
		// Converts 20dp to pixels and truncates. At density 3 that is 60, so a 1080-pixel-wide
		// display gives a contentWidth of 1020.
		int paddingPixels = (int) (padding * displaymetrics.density);
		int totalDisplayWidth = displaymetrics.widthPixels;
		contentWidth = totalDisplayWidth - paddingPixels;
		
		//import skin
		
		String netFileName = getIntent().getStringExtra("netFile");
		// The launching intent must carry the "netFile" string extra. If it is missing,
		// getStringExtra returns null and the File constructor throws a NullPointerException.
		netFile = new File(netFileName);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.help, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every menu item, whether or not it was the help item.
		if(item.getItemId() == R.id.action_help) {
			//then start the help activity
			Intent intent = new Intent(context, HelpActivity.class);
			startActivity(intent);
		}
		
		return true;
	}
	
	/**
	 * Rebuilds the renderer and re-reads the file on every resume, not just the first, so all part
	 * images and listeners are replaced each time the activity comes back to the foreground.
	 */
	@Override
	public void onResume() {
		super.onResume();
		
		//Use the skin file and fill in the body part ImageViews with relevant sections
		loadSkinFile(netFile);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		//Add statistics
		if(MainActivity.tracker != null) {
			// Reports a fixed screen name, and only when MainActivity's static tracker has been
			// set.
			MainActivity.tracker.setScreenName("me.evvotor.skinsforminecraftpe.CreateActivity");
			MainActivity.tracker.send(new HitBuilders.ScreenViewBuilder().build());
		}
	}
	
}
