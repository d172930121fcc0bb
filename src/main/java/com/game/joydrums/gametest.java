/*
 * Runs an AndEngine drum-kit screen: onLoadEngine, onLoadResources and onLoadScene are called in
 * that order by BaseGameActivity, so the camera and engine exist before textures load, and
 * textures exist before the scene uses them. The scene shows a background layer under seven drum
 * sprites, each with a hidden Ellipse touch area registered on the scene. A touch-down inside one
 * of those areas reaches onAreaTouched, which plays that drum's sound, counts the hit and restarts
 * a short scale pulse on the matching sprite. An ADBoard10 sits on a HUD attached to the camera,
 * and Back returns to MenuActivity.
 */
package com.game.joydrums;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.input.touch.controller.MultiTouch;
import org.anddev.andengine.extension.input.touch.controller.MultiTouchController;
import org.anddev.andengine.extension.input.touch.exception.MultiTouchException;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class gametest extends BaseGameActivity implements Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener{

	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 800;
	/**
	 * The 800x480 size sets the camera, the resolution policy, the background sprite's size and
	 * the HUD board's y position.
	 */
	private static final int CAMERA_HEIGHT = 480;

	// ===========================================================
	// Fields
	// ===========================================================
	
	
	private Texture mBitmapTextureAtlas;
	/**
	 * Backing texture for myFont; it has to be loaded into the texture manager as well as the font
	 * manager.
	 */
	private Texture myFontTexture;
	
	private Camera mCamera;
	private Scene mScene;
	
	private TextureRegion mBackgroundTextureRegion;
	
	private TextureRegion mBaseDrumTextureRegion;
	private TextureRegion mLeftsmallDrumTextureRegion;
	private TextureRegion mLefttomDrumTextureRegion;
	private TextureRegion mRighttomDrumTextureRegion;
	private TextureRegion mRightsmallDrumTextureRegion;
	private TextureRegion mfloorDrumTextureRegion;
	private TextureRegion mSnareDrumTextureRegion;

	private Font myFont;
	
	/**
	 * When true, onLoadScene tints every touch ellipse red and makes it visible so the hit zones
	 * can be lined up with the drum art.
	 */
	private boolean mDebug=false;
	
	/**
	 * These ellipses, not the sprites, are registered as touch areas, so onAreaTouched matches a
	 * touch against these references to find which drum was hit.
	 */
	private Ellipse mBaseDrumTouchArea;
	private Ellipse mLeftsmallDrumTouchArea;
	private Ellipse mLefttomDrumTouchArea;
	private Ellipse mRighttomDrumTouchArea;
	private Ellipse mRightsmallDrumTouchArea;
	private Ellipse mfloorDrumTouchArea;
	private Ellipse mSnareDrumTouchArea;
	
	/**
	 * Drawn drums; each one gets the scale pulse when its paired ellipse is touched.
	 */
	private ShakeSprite mBaseDrum;
	private ShakeSprite mLeftsmallDrum;
	private ShakeSprite mLefttomDrum;
	private ShakeSprite mRighttomDrum;
	private ShakeSprite mRightsmallDrum;
	private ShakeSprite mfloorDrum;
	private ShakeSprite mSnareDrum;
	
	private HUD hud;
	private ADBoard10 mADboard;
	
	/**
	 * Static, so the loaded sounds belong to the class rather than to one activity instance;
	 * loadSounds assigns them and onAreaTouched plays them.
	 */
	private static Sound sBaseDrumSound;
	private static Sound sLeftsmallDrumSound;
	private static Sound sLefttomDrumSound;
	private static Sound sRighttomDrumSound;
	private static Sound sRightsmallDrumSound;
	private static Sound sSnareDrumSound;
	private static Sound sfloorDrumSound;
	

	/**
	 * Incremented once per drum hit that onAreaTouched handles.
	 */
	private int counter;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public Engine onLoadEngine() {
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// true requests fullscreen; RatioResolutionPolicy keeps the 800:480 aspect ratio on any
		// screen, and setNeedsSound(true) enables the SoundManager that loadSounds uses.
		final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera).setNeedsSound(true);
		// Touch events are delivered on the update thread, so the handlers can change entity
		// modifiers on the same thread that applies them each frame.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		final Engine engine = new Engine(engineOptions);

		// If multitouch is unsupported or throws MultiTouchException, the engine keeps its default
		// touch controller and only one drum can be hit at a time.
		try {
			if(MultiTouch.isSupported(this)) {
				engine.setTouchController(new MultiTouchController());
			}
		} catch (final MultiTouchException e) {
			
		}
		return engine;
	}
	
	@Override
	public void onBackPressed(){
       	 // finish() after starting the menu removes this screen from the back stack, so Back from
       	 // the menu does not return here.
       	 startActivity(new Intent(this, MenuActivity.class));
       	 finish();
	}

	
	@Override
	public void onLoadResources() {
		
		// Asset names below resolve under assets/gfx/.
		TextureRegionFactory.setAssetBasePath("gfx/");
		// Each image gets its own power-of-two atlas with the region at 0,0; 1024x512 is the
		// smallest such size that holds the 800x480 background. The field is reused for every
		// atlas, but each one stays loaded because loadTexture is called before the field is
		// overwritten.
		this.mBitmapTextureAtlas = new Texture(1024,512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBackgroundTextureRegion = TextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "bk.png", 0,0);
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
		
		this.mBitmapTextureAtlas = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBaseDrumTextureRegion = TextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "basedrum.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
		
		this.mBitmapTextureAtlas = new Texture(512,512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mSnareDrumTextureRegion = TextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "snaredrum.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
		
		this.mBitmapTextureAtlas = new Texture(512,512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mfloorDrumTextureRegion = TextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "floordrum.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
		
		this.mBitmapTextureAtlas = new Texture(256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mLeftsmallDrumTextureRegion = TextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "leftsmalldrum.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
		
		this.mBitmapTextureAtlas = new Texture(256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mLefttomDrumTextureRegion = TextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "lefttomdrum.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
		
		this.mBitmapTextureAtlas = new Texture(256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mRighttomDrumTextureRegion = TextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "righttomdrum.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
		
		this.mBitmapTextureAtlas = new Texture(256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mRightsmallDrumTextureRegion = TextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "rightsmalldrum.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);

		this.myFontTexture=new Texture(256,256, TextureOptions.DEFAULT);
		// A 32-pixel bold white antialiased font rendered into myFontTexture.
		this.myFont= new Font(this.myFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32, true, Color.WHITE);
		this.mEngine.getTextureManager().loadTexture(this.myFontTexture);
		this.mEngine.getFontManager().loadFont(this.myFont);
	}

	
	@Override
	public Scene onLoadScene() {
		// Logs the frame rate periodically while the scene runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		// Two layers: the first holds the background and the last holds the drums and their touch
		// areas, so the drums draw above the background.
		this.mScene = new Scene(2);
		
		// The background is stretched to exactly the camera size.
		this.mScene.getFirstChild().attachChild(new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, this.mBackgroundTextureRegion));
		
		this.mScene.setOnSceneTouchListener(this);
		this.mScene.setOnAreaTouchListener(this);

		// Each drum follows the same steps: attach the sprite, build its ellipse, hide it unless
		// debugging, attach the ellipse after the sprite so it draws on top, then register it so
		// touches inside its shape reach onAreaTouched.
		mBaseDrum = new ShakeSprite(200,250,this.mBaseDrumTextureRegion);
		this.mScene.getLastChild().attachChild(mBaseDrum);
		mBaseDrumTouchArea= new Ellipse(400, 400, 150, 140);
		mBaseDrumTouchArea.setVisible(false);
		
		if(mDebug){
			mBaseDrumTouchArea.setColor(1, 0, 0);
			mBaseDrumTouchArea.setVisible(true);
		}
		

		this.mScene.getLastChild().attachChild(mBaseDrumTouchArea);
		this.mScene.registerTouchArea(mBaseDrumTouchArea);
		
		mLefttomDrum=new ShakeSprite(162,102,this.mLefttomDrumTextureRegion);
		this.mScene.getLastChild().attachChild(mLefttomDrum);
		mLefttomDrumTouchArea= new Ellipse(250, 180, 70, 70);
		mLefttomDrumTouchArea.setVisible(false);
		if(mDebug){
			mLefttomDrumTouchArea.setColor(1, 0, 0);
			mLefttomDrumTouchArea.setVisible(true);
		}
		this.mScene.getLastChild().attachChild(mLefttomDrumTouchArea);
		this.mScene.registerTouchArea(mLefttomDrumTouchArea);
		
		mLeftsmallDrum=new ShakeSprite(16,160,this.mLeftsmallDrumTextureRegion);
		this.mScene.getLastChild().attachChild(mLeftsmallDrum);
		mLeftsmallDrumTouchArea= new Ellipse(105, 232, 70, 70);
		mLeftsmallDrumTouchArea.setVisible(false);
		if(mDebug){
			mLeftsmallDrumTouchArea.setColor(1, 0, 0);
			mLeftsmallDrumTouchArea.setVisible(true);
		}
		this.mScene.getLastChild().attachChild(mLeftsmallDrumTouchArea);
		this.mScene.registerTouchArea(mLeftsmallDrumTouchArea);
		
		mSnareDrum=new ShakeSprite(-18,270,this.mSnareDrumTextureRegion);
		this.mScene.getLastChild().attachChild(mSnareDrum);
		mSnareDrumTouchArea= new Ellipse(134, 400, 116, 116);
		mSnareDrumTouchArea.setVisible(false);
		if(mDebug){
			mSnareDrumTouchArea.setColor(1, 0, 0);
			mSnareDrumTouchArea.setVisible(true);
		}
		this.mScene.getLastChild().attachChild(mSnareDrumTouchArea);
		this.mScene.registerTouchArea(mSnareDrumTouchArea);
		
		mRighttomDrum=new ShakeSprite(410,102,this.mRighttomDrumTextureRegion);
		this.mScene.getLastChild().attachChild(mRighttomDrum);
		mRighttomDrumTouchArea= new Ellipse(500, 180, 70, 70);
		mRighttomDrumTouchArea.setVisible(false);
		if(mDebug){
			mRighttomDrumTouchArea.setColor(1, 0, 0);
			mRighttomDrumTouchArea.setVisible(true);
		}
		this.mScene.getLastChild().attachChild(mRighttomDrumTouchArea);
		this.mScene.registerTouchArea(mRighttomDrumTouchArea);
		
		mRightsmallDrum=new ShakeSprite(560,150,this.mRightsmallDrumTextureRegion);
		this.mScene.getLastChild().attachChild(mRightsmallDrum);
		mRightsmallDrumTouchArea= new Ellipse(650, 222, 70, 70);
		mRightsmallDrumTouchArea.setVisible(false);
		if(mDebug){
			mRightsmallDrumTouchArea.setColor(1, 0, 0);
			mRightsmallDrumTouchArea.setVisible(true);
		}
		this.mScene.getLastChild().attachChild(mRightsmallDrumTouchArea);
		this.mScene.registerTouchArea(mRightsmallDrumTouchArea);
		
		mfloorDrum=new ShakeSprite(542,270,this.mfloorDrumTextureRegion);
		this.mScene.getLastChild().attachChild(mfloorDrum);
		mfloorDrumTouchArea= new Ellipse(690, 400, 116, 116);
		mfloorDrumTouchArea.setVisible(false);
		if(mDebug){
			mfloorDrumTouchArea.setColor(1, 0, 0);
			mfloorDrumTouchArea.setVisible(true);
		}
		this.mScene.getLastChild().attachChild(mfloorDrumTouchArea);
		this.mScene.registerTouchArea(mfloorDrumTouchArea);
		
		// The HUD is built after the scene, and the sounds are loaded before the scene is
		// returned, so every sound is assigned before the first touch can arrive.
		this.createHUD();
		
		loadSounds();
		return this.mScene;
	}
	
	  private void createHUD() 
	    {
	            hud = new HUD();
	            // 128 pixels tall across the full camera width.
	            mADboard=new ADBoard10(0,0,CAMERA_WIDTH, 128);
	            // The board is 128 px tall, and y = CAMERA_HEIGHT puts its top edge on
	            // the bottom edge of the camera view.
	            mADboard.setPosition(0, CAMERA_HEIGHT);
	            // Gets the HUD, engine and activity before it is attached, so it is set up before
	            // it is first drawn.
	            mADboard.init(hud, this.mEngine, this);
	            hud.attachChild(mADboard);
	    		// The camera draws the HUD over the scene in screen coordinates, so it does not
	    		// move with the scene.
	    		this.mCamera.setHUD(hud);
	    }

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,float pTouchAreaLocalY) {
		// Only finger-down starts a hit; move and up events fall through to return false.
		if(pSceneTouchEvent.isActionDown()){
			
			// Each branch matches by reference. It clears the sprite's modifiers so rapid repeat
			// hits restart the pulse instead of stacking scale animations, then scales the sprite
			// from 1.0 to 1.05 over 0.1s and back over 0.1s, 0.2s in all. Returning true consumes
			// the event.
			if(pTouchArea.equals(mBaseDrumTouchArea)){
				sBaseDrumSound.play();
				mBaseDrum.clearEntityModifiers();
				++counter;
				mBaseDrum.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f,1.05f),new ScaleModifier(0.1f,1.05f,1.0f)));
				return true;
			}
			if(pTouchArea.equals(mSnareDrumTouchArea)){
				sSnareDrumSound.play();
				++counter;
				mSnareDrum.clearEntityModifiers();
				mSnareDrum.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f,1.05f),new ScaleModifier(0.1f,1.05f,1.0f)));
				return true;
			}
			if(pTouchArea.equals(mfloorDrumTouchArea)){
				sfloorDrumSound.play();
				++counter;
				mfloorDrum.clearEntityModifiers();
				mfloorDrum.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f,1.05f),new ScaleModifier(0.1f,1.05f,1.0f)));
				return true;
			}
			if(pTouchArea.equals(mLeftsmallDrumTouchArea)){
				sLeftsmallDrumSound.play();
				++counter;
				mLeftsmallDrum.clearEntityModifiers();
				mLeftsmallDrum.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f,1.05f),new ScaleModifier(0.1f,1.05f,1.0f)));
				return true;
			}
			if(pTouchArea.equals(mLefttomDrumTouchArea)){
				sLefttomDrumSound.play();
				++counter;
				mLefttomDrum.clearEntityModifiers();
				mLefttomDrum.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f,1.05f),new ScaleModifier(0.1f,1.05f,1.0f)));
				return true;
			}
			if(pTouchArea.equals(mRighttomDrumTouchArea)){
				sRighttomDrumSound.play();
				++counter;
				mRighttomDrum.clearEntityModifiers();
				mRighttomDrum.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f,1.05f),new ScaleModifier(0.1f,1.05f,1.0f)));
				return true;
			}
			if(pTouchArea.equals(mRightsmallDrumTouchArea)){
				sRightsmallDrumSound.play();
				++counter;
				mRightsmallDrum.clearEntityModifiers();
				mRightsmallDrum.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f,1.05f),new ScaleModifier(0.1f,1.05f,1.0f)));
				return true;
			}

		}
		// No registered area matched, or the action was not a down, so the event is left unhandled
		// and the scene touch listener can receive it.
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		
		// Consumes any touch-down on the scene that no drum area handled, and reports every other
		// action as unhandled.
		if(pSceneTouchEvent.isActionDown()){
			return true;
		}
		return false;
	}

	/**
	 * Nothing to do here, because onLoadScene already loads the sounds.
	 */
	@Override
	public void onLoadComplete() {
	}
	
	@Override
	public void onResumeGame() {
		// The calls to super keep BaseGameActivity's engine pause and resume behavior.
		super.onResumeGame();

	}


	@Override
	public void onPauseGame() {
		super.onPauseGame();
		
	}
	
	// ===========================================================
	// Methods
	// ===========================================================
	private void loadSounds(){
		final SoundManager soundManager = this.mEngine.getSoundManager();

		// Sound assets resolve under assets/sfx/, one .ogg file per drum.
		SoundFactory.setAssetBasePath("sfx/");
		// All seven loads share one try block, so an IOException skips every later assignment;
		// those fields keep whatever value they held before, which is null on the first load.
		try {
			sBaseDrumSound = SoundFactory.createSoundFromAsset(soundManager,this, "basedrum.ogg");
			sSnareDrumSound=SoundFactory.createSoundFromAsset(soundManager,this, "snaredrum.ogg");
			sfloorDrumSound=SoundFactory.createSoundFromAsset(soundManager,this, "floordrum.ogg");
			sLeftsmallDrumSound=SoundFactory.createSoundFromAsset(soundManager,this, "leftsmalldrum.ogg");
			sLefttomDrumSound=SoundFactory.createSoundFromAsset(soundManager,this, "lefttomdrum.ogg");
			sRighttomDrumSound=SoundFactory.createSoundFromAsset(soundManager,this, "righttomdrum.ogg");
			sRightsmallDrumSound=SoundFactory.createSoundFromAsset(soundManager,this, "rightsmalldrum.ogg");
		} catch (final IOException e) {
			// The failure is only logged, and scene setup carries on.
			Debug.e(e.toString());
		}
	}
}
