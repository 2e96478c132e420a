/*
 * Draws one piece of a perspective view of the dungeon around the man on each render call. The
 * caller first fills the static fields: currentObject, the four corner points, their shade
 * distances and the local block dungX/dungY. render then picks a pixel rectangle in the texture
 * atlas for currentObject and hands off to a draw routine. Every routine ends by sending
 * four-corner quads to the SpriteBatch, with UVs worked out from pixel positions in a 1024-pixel
 * atlas and 0..1 screen fractions mapped onto an 800 by 480 space centred on the origin. Walls,
 * doors, floors, ceilings and wall overlays go through drawThisThereWith16patchUniveral, which
 * splits a surface into columns and each column into rows, so each piece is placed by findY and
 * Level.getAngle and darkened by its own distance. Monsters, items, fireballs, the map, status
 * bars and full-screen images are single quads, placed from the static corner points or from
 * positions held in Level and WorldController.
 */
package com.sytabex.weirdblocks.game.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.sytabex.weirdblocks.game.Assets;
import com.sytabex.weirdblocks.game.Level;
import com.sytabex.weirdblocks.game.WorldController;
import com.sytabex.weirdblocks.game.WorldRenderer;

import java.util.Calendar;

/**
 * One instance draws whatever currentObject names. The selection and geometry live in static
 * fields, so all instances share the next object to draw, while the colours and the atlas
 * rectangle of the last draw belong to each instance.
 */
public class DisplayObject extends AbstractGameObject {

	/**
	 * Grey level used for all three channels of the fireball tint; drawFireball works out the
	 * alpha separately for each fireball.
	 */
	public int fireballRGB;
	/**
	 * Base wall and stairs tint before distance shading. The matching Blackout field is the
	 * smallest summed R+G+B, after shading, that still gets drawn; below it
	 * getColorWithDistanceForShade returns 0.
	 */
	public int drawWallsStairsR;
	public int drawWallsStairsG;
	public int drawWallsStairsB;
	public int drawWallsStairsBlackout;
	/**
	 * Summed-RGB cut-off for monsters in their normal or damage tint; the short red hurt flash
	 * uses a fixed cut-off of 120 instead.
	 */
	public int monstrBlackout;
	/**
	 * Door tint, with a higher cut-off (120) than walls (60), so doors drop out in the dark before
	 * the walls around them.
	 */
	public int drawDoorsR;
	public int drawDoorsG;
	public int drawDoorsB;
	public int drawDoorsBlackout;
	/**
	 * Item tint and cut-off, applied with the average of the four corner distances that render
	 * passes in.
	 */
	public int drawItemR;
	public int drawItemG;
	public int drawItemB;
	public int drawItemBlackout;
	public int drawOverlayR;
	public int drawOverlayG;
	public int drawOverlayB;
	public int drawOverlayBlackout;
	/**
	 * Scroll tint has no blackout value because drawScroll uses the colour directly, with no
	 * distance or light shading.
	 */
	public int drawScrollR;
	public int drawScrollG;
	public int drawScrollB;
	/**
	 * Tint and cut-off shared by all wall overlays drawn through drawCenterWallOverlay, including
	 * the moss and mark patches chosen in drawWallsStairs.
	 */
	public int drawCenterWallOverlayR;
	public int drawCenterWallOverlayG;
	public int drawCenterWallOverlayB;
	public int drawCenterWallOverlayBlackout;
	/**
	 * Floor tint; the low cut-off of 25 lets the floor fade gradually rather than vanish early.
	 */
	public int drawFloorR;
	public int drawFloorG;
	public int drawFloorB;
	public int drawFloorBlackout;
	/**
	 * Ceiling tint, darker than the floor, with the same cut-off of 25.
	 */
	public int drawCeilingR;
	public int drawCeilingG;
	public int drawCeilingB;
	public int drawCeilingBlackout;
	
	/**Current object to draw*/
	static public int currentObject = 1;
	
	static public float test = 0;

	static public float degrees = 0;
	
	/**
	 * Distances from the man for the four corners of the current object. Floors and ceilings use
	 * each one to place and shade its corner, items average all four, and monster cases pass the
	 * average of corners 1 and 4.
	 */
	static public float shadeDistP1 = 0;
	static public float shadeDistP2 = 0;
	static public float shadeDistP3 = 0;
	static public float shadeDistP4 = 0;
		
	/**Object location in dungeon map, current block, local coords, center of square*/
	static public int dungX = 0; 
	/**
	 * Both values are local coordinates in a grid centred on the man: a dungeon cell is Level.manX
	 * + dungX - 10, so local (10, 10) is the man's own block.
	 */
	static public int dungY = 0;
	
	
	/**
	 * Corner positions as fractions of the screen (0 to 1). They are scaled by 800 or 480 and
	 * shifted by half, so 0.5 lands on the origin. Monsters and the pressure plate use both x and
	 * y; walls, floors and ceilings take only the x values.
	 */
	static public float ptX1 = 0;
	static public float ptY1 = 0;
	static public float ptX2 = 0;
	static public float ptY2 = 0;
	static public float ptX3 = 0;
	static public float ptY3 = 0;
	static public float ptX4 = 0;
	static public float ptY4 = 0;
	
	static public boolean healthLevelTrueManaLevelFalse;

	/**Upper left corner of object on the atlas*/
	public float atlasXLocation = 0;
	/**
	 * Both location and size are in atlas pixels; drawThisThere and the column routine divide them
	 * by 1024 to get UVs.
	 */
	public float atlasYLocation = 0;
	/**Size of object in pixels in the atlas*/
	public float xSize = 0;
	public float ySize = 0;
	
	/**Special need for pressureplate and other floor artifacts*/
	private float yPlacement = 0;
	/**Special need for pressureplate and other floor artifacts*/
	public float oLHeight = 0;
	/**Special need for pressureplate and other floor artifacts*/
	public float oLWidth = 0;
	/**Special need for pressureplate and other floor artifacts*/
	public float oLSize = 1f;
	
	/**
	 * Only its texture is ever used: each draw passes explicit UVs, so the region's own bounds
	 * have no effect.
	 */
	private TextureRegion objectTexRegion;
	
	/**
	 * Assets.instance must already be loaded, since init reads the floor region from it.
	 */
	public DisplayObject() {
		init();
	}
	
	
	/**
	 * Sets the texture source first, then the tint and cut-off fields that every draw routine
	 * reads.
	 */
	private void init() { 
		objectTexRegion = Assets.instance.floors.floor;
		setColorsAndBlackoutNums();
	}
	
	@Override
	public void render(SpriteBatch batch) {
		
		// Every routine takes only reg's texture, so the floor region set in init serves all
		// objects; the atlas rectangle alone selects the image.
		TextureRegion reg = objectTexRegion;
		switch (currentObject) {
		
		// Floor and ceiling pass all four shade distances, so each corner is placed vertically by
		// findY and the rows are shaded by their own distance.
		case 1 : // render the floor ptX1, ptX2, ptX3, ptX4, x, y, width, height
			this.atlasXLocation = 972;
			this.atlasYLocation = 60;
			this.xSize = 51;
			this.ySize = 51;
			drawFloor(batch, reg, ptX1, ptX2, ptX3, ptX4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, currentObject, dungX, dungY);
			break;
		case 2 : // render the ceiling ptX1, ptX2, ptX3, ptX4, x, y, width, height
			this.atlasXLocation = 972;
			this.atlasYLocation = 60;
			this.xSize = 51;
			this.ySize = 51;
			drawCeiling(batch, reg, ptX1, ptX2, ptX3, ptX4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, currentObject, dungX, dungY);
			break;
		// Walls for objects 3, 10, 12, 81 and 85 share one 250-pixel atlas rectangle; 8 and 9 use
		// their own rectangles through the same wall path.
		case 3 : // render the wall ptX1, ptX2, ptX3, ptX4, x, y, width, height
			this.atlasXLocation = 253;
			this.atlasYLocation = 773;
			this.xSize = 250;
			this.ySize = 250;
			drawWallsStairs(batch, reg, ptX1, ptX2, ptX3, ptX4, dungX, dungY, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, currentObject);
			break;
		case 4 : // render the door ptX1, ptX2, ptX3, ptX4, x, y, width, height 
			this.atlasXLocation = 1;
			this.atlasYLocation = 319;
			this.xSize = 200;
			this.ySize = 200;
			drawDoors(batch, reg, ptX1, ptX2, ptX3, ptX4, dungX, dungY, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, currentObject);
			break;
		case 8 : // render the wall_stairs ptX1, ptX2, ptX3, ptX4, x, y, width, height
			this.atlasXLocation = 1;	
			this.atlasYLocation = 773;
			this.xSize = 250;
			this.ySize = 250;
			drawWallsStairs(batch, reg, ptX1, ptX2, ptX3, ptX4, dungX, dungY, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, currentObject);
			break;
		case 9 : // render the stairs walls ptX1, ptX2, ptX3, ptX4, x, y, width, height
			this.atlasXLocation = 1;
			this.atlasYLocation = 521;
			this.xSize = 250;
			this.ySize = 250;
			drawWallsStairs(batch, reg, ptX1, ptX2, ptX3, ptX4, dungX, dungY, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, currentObject);
			break;
		// Composite object: the plain wall is drawn first and the overlay after it, so the overlay
		// appears on top in the batch.
		case 10 : // render the mirror and walls ptX1, ptX2, ptX3, ptX4, x, y, width, height
			this.atlasXLocation = 253;
			this.atlasYLocation = 773;
			this.xSize = 250;
			this.ySize = 250;
			drawWallsStairs(batch, reg, ptX1, ptX2, ptX3, ptX4, dungX, dungY, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, currentObject);
			this.atlasXLocation = 426;
			this.atlasYLocation = 13;
			this.xSize = 90;
			this.ySize = 150;
			// Width factor -0.4 and height factor -0.75 make the overlay span 40% of the wall's
			// width and three quarters of its half height either side of the centre line, before
			// distance scaling.
			drawCenterWallOverlay(batch, reg, -.4f, -.75f, ptX2, ptX3, shadeDistP2, shadeDistP3, this.atlasXLocation, this.atlasYLocation, this.xSize, this.ySize, currentObject, dungX, dungY);
			break;
		case 12 : //render the sign walls and walls
			this.atlasXLocation = 253;	
			this.atlasYLocation = 773;
			this.xSize = 250;
			this.ySize = 250;
			drawWallsStairs(batch, reg, ptX1, ptX2, ptX3, ptX4, dungX, dungY, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, currentObject);
			this.atlasXLocation = 639;
			this.atlasYLocation = 355;
			this.xSize = 60;
			this.ySize = 60;
			// Factors of -0.2 make the sign a fifth of the wall's width and of its half height
			// each way.
			drawCenterWallOverlay(batch, reg, -.2f, -.2f, ptX2, ptX3, shadeDistP2, shadeDistP3, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, currentObject, dungX, dungY);
			break;
		case 14 : //render the item
			this.atlasXLocation = 528;
			this.atlasYLocation = 665;
			this.xSize = 40;
			this.ySize = 54;
			// Items are shaded by the average of all four corner distances.
			drawItem(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP2 + shadeDistP3 + shadeDistP4)/4f, dungX, dungY);
			break;
		//MONSTRS ========
		case 15 : //render the monstr
			this.atlasXLocation = 153;
			this.atlasYLocation = 167;
			this.xSize = 86;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 16 : //render the monstr
			this.atlasXLocation = 527;
			this.atlasYLocation = 165;
			this.xSize = 83;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 17 : //render the monstr
			this.atlasXLocation = 820;
			this.atlasYLocation = 569;
			this.xSize = 75;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 18 : //render the monstr
			this.atlasXLocation = 953;
			this.atlasYLocation = 417;
			this.xSize = 62;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 19 : //render the monstr
			this.atlasXLocation = 745;
			this.atlasYLocation = 51;
			this.xSize = 45;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 20 : //render the monstr
			this.atlasXLocation = 929;
			this.atlasYLocation = 113;
			this.xSize = 31;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 21 : //render the monstr
			this.atlasXLocation = 962;
			this.atlasYLocation = 113;
			this.xSize = 30;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 22 : //render the monstr
			this.atlasXLocation = 887;
			this.atlasYLocation = 113;
			this.xSize = 40;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 23 : //render the monstr
			this.atlasXLocation = 693;
			this.atlasYLocation = 51;
			this.xSize = 50;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 24 : //render the monstr
			this.atlasXLocation = 701;
			this.atlasYLocation = 265;
			this.xSize = 62;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 25 : //render the monstr
			this.atlasXLocation = 566;
			this.atlasYLocation = 317;
			this.xSize = 71;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 26 : //render the monstr
			this.atlasXLocation = 612;
			this.atlasYLocation = 165;
			this.xSize = 77;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 27 : //render the monstr
			this.atlasXLocation = 790;
			this.atlasYLocation = 721;
			this.xSize = 79;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 28 : //render the monstr
			this.atlasXLocation = 372;
			this.atlasYLocation = 469;
			this.xSize = 110;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 29 : //render the monstr
			this.atlasXLocation = 365;
			this.atlasYLocation = 317;
			this.xSize = 106;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 30 : //render the monstr
			this.atlasXLocation = 338;
			this.atlasYLocation = 165;
			this.xSize = 94;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 31 : //render the monstr
			this.atlasXLocation = 656;
			this.atlasYLocation = 569;
			this.xSize = 80;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 32 : //render the monstr
			this.atlasXLocation = 952;
			this.atlasYLocation = 569;
			this.xSize = 64;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 33 : //render the monstr
			this.atlasXLocation = 792;
			this.atlasYLocation = 113;
			this.xSize = 49;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 34 : //render the monstr
			this.atlasXLocation = 203;
			this.atlasYLocation = 369;
			this.xSize = 48;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 35 : //render the monstr
			this.atlasXLocation = 890;
			this.atlasYLocation = 265;
			this.xSize = 59;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 36 : //render the monstr
			this.atlasXLocation = 879;
			this.atlasYLocation = 417;
			this.xSize = 72;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 37 : //render the monstr
			this.atlasXLocation = 738;
			this.atlasYLocation = 569;
			this.xSize = 80;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 38 : //render the monstr
			this.atlasXLocation = 518;
			this.atlasYLocation = 13;
			this.xSize = 88;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 39 : //render the monstr
			this.atlasXLocation = 332;
			this.atlasYLocation = 13;
			this.xSize = 92;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		case 40 : //render the monstr
			this.atlasXLocation = 237;
			this.atlasYLocation = 13;
			this.xSize = 93;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			break;
		//END MONSTRS ========

		
		//STATUS BARS ========
		case 50 : //Health bar
			{
			// Health (50) and mana (51) share one routine that branches on currentObject. The same
			// 6-by-6 atlas patch is stretched over every bar quad.
			this.atlasXLocation = 1017;
			this.atlasYLocation = 553;
			this.xSize = 6;
			this.ySize = 6;
			drawStatusBar(batch, reg, currentObject, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize);
			}
			break;
		case 51 : //Mana bar
			{
			this.atlasXLocation = 1017;
			this.atlasYLocation = 553;
			this.xSize = 6;
			this.ySize = 6;
			drawStatusBar(batch, reg, currentObject, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize);
			}
			break;
		// Object 66 draws the five horizontal character bars together, in place of the two
		// vertical ones.
		case 66 :
			{
			this.atlasXLocation = 1017;
			this.atlasYLocation = 553;
			this.xSize = 6;
			this.ySize = 6;
			drawAllStatusBars(batch, reg, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize);
			}
			break;
		//END STATUS BARS ========

		case 65 : //render a fireball
			// The fireball routine builds its quad from the fireball arrays and the block
			// position, not from the corner statics.
			this.atlasXLocation = 639;
			this.atlasYLocation = 323;
			this.xSize = 30;
			this.ySize = 30;
			drawFireball(batch, reg, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, dungX, dungY);
			break;
			
		// Cases 52 to 64, 67 to 79 and 88 to 91 draw more sprites through the same monster path,
		// so they also get the monster lookup, hurt flash and damage tint.
		case 53 : 
			{
			this.atlasXLocation = 1;	
			this.atlasYLocation = 15;
			this.xSize = 127;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 52 :
			{
			this.atlasXLocation = 253;	
			this.atlasYLocation = 621;
			this.xSize = 150;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 54 :
			{
			this.atlasXLocation = 253;	
			this.atlasYLocation = 469;
			this.xSize = 117;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 55 : 
			{
			this.atlasXLocation = 241;	
			this.atlasYLocation = 165;
			this.xSize = 95;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 56 : 
			{
			this.atlasXLocation = 800;	
			this.atlasYLocation = 417;
			this.xSize = 77;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 57 : 
			{
			this.atlasXLocation = 897;	
			this.atlasYLocation = 595;
			this.xSize = 53;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 58 : 
			{
			this.atlasXLocation = 994;	
			this.atlasYLocation = 113;
			this.xSize = 29;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 59 : 
			{
			this.atlasXLocation = 843;	
			this.atlasYLocation = 113;
			this.xSize = 42;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 60 : 
			{
			this.atlasXLocation = 608;	
			this.atlasYLocation = 13;
			this.xSize = 83;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 61 : 
			{
			this.atlasXLocation = 130;	
			this.atlasYLocation = 15;
			this.xSize = 105;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 62 : 
			{
			this.atlasXLocation = 405;	
			this.atlasYLocation = 621;
			this.xSize = 121;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 63 : 
			{
			this.atlasXLocation = 657;	
			this.atlasYLocation = 873;
			this.xSize = 137;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 64 : 
			{
			this.atlasXLocation = 1;	
			this.atlasYLocation = 167;
			this.xSize = 150;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 88 : 
			{
			// These locals shadow the atlas fields, so the fields keep the values from the
			// previous draw; the same holds in cases 84 to 87 and 92.
			float atlasXLocation = 484;	
			float atlasYLocation = 469;
			float xSize = 86;
			float ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, atlasXLocation , atlasYLocation, xSize, ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 89 : 
			{
			float atlasXLocation = 253;	
			float atlasYLocation = 317;
			float xSize = 110;
			float ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, atlasXLocation , atlasYLocation, xSize, ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 90 :  
			{
			float atlasXLocation = 505;	
			float atlasYLocation = 873;
			float xSize = 150;
			float ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, atlasXLocation , atlasYLocation, xSize, ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 91 : 
			{
			float atlasXLocation = 434;	
			float atlasYLocation = 165;
			float xSize = 91;
			float ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, atlasXLocation , atlasYLocation, xSize, ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		
		case 81 : // render the wall ptX1, ptX2, ptX3, ptX4, x, y, width, height
			this.atlasXLocation = 253;
			this.atlasYLocation = 773;
			this.xSize = 250;
			this.ySize = 250;
			drawWallsStairs(batch, reg, ptX1, ptX2, ptX3, ptX4, dungX, dungY, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, currentObject);
			//render the sign post in the center of the wall
			this.atlasXLocation = 505;
			this.atlasYLocation = 856;
			this.xSize = 15;
			this.ySize = 15;
			this.yPlacement = 0;
			this.oLSize = .05f;
			// A factor of -0.04 each way gives a very small patch at the middle of the wall.
			drawCenterWallOverlay(batch, reg, -.04f, -.04f, ptX2, ptX3, shadeDistP2, shadeDistP3, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, currentObject, dungX, dungY);
			break;
		// Drawn at a fixed screen corner, whatever dungX/dungY hold.
		case 82 : //render the skull and cross bones
			this.atlasXLocation = 753;
			this.atlasYLocation = 218;
			this.xSize = 36;
			this.ySize = 45;
			drawSkullAndCrossbones(batch, reg, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize);
			break;
		// Drawn over the whole screen with its own unshaded tint.
		case 83 :  // render the scroll
			this.atlasXLocation = 796;
			this.atlasYLocation = 899;
			this.xSize = 155;//pixels x size
			this.ySize = 124;//y size
			drawScroll(batch, reg, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize);
			break;
		case 84 : // render a pressureplate
			{
			float atlasXLocation = 0;
			float atlasYLocation = 8;
			float xSize = 5;
			float ySize = 5;
			this.yPlacement = 0;
			this.oLSize = .8f;
			// Colour 0,0,0 with alpha 160 draws a translucent dark patch at 80% of the floor
			// quad's size, with no vertical shift (yPlacement 0).
			drawPressureplateOverlay(batch, reg, 0, 0, 0, 160, yPlacement, oLSize, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, atlasXLocation , atlasYLocation, xSize, ySize, dungX, dungY);
			}
			break;
		case 85 : //render the multiPPTrap
			{
			float atlasXLocation = 253;
			float atlasYLocation = 773;
			float xSize = 250;
			float ySize = 250;
			drawWallsStairs(batch, reg, ptX1, ptX2, ptX3, ptX4, dungX, dungY, atlasXLocation , atlasYLocation, xSize, ySize, currentObject);
			atlasXLocation = 572;
			atlasYLocation = 469;
			xSize = 60;
			ySize = 36;
			// The trap overlay covers 30% of the wall's width and of its half height each way.
			drawCenterWallOverlay(batch, reg, -.3f, -.3f, ptX2, ptX3, shadeDistP2, shadeDistP3, atlasXLocation , atlasYLocation, xSize, ySize, currentObject, dungX, dungY);
			}
			break;
		case 92 : // render the map
			{
			float atlasXLocation = 1017;
			float atlasYLocation = 553;
			float xSize = 6;
			float ySize = 6;
			// The map is drawn from Level and WorldController state; it needs none of the corner
			// statics.
			drawMap(batch, reg, atlasXLocation , atlasYLocation, xSize, ySize);
			}
			break;
		case 86 : // render the floor ptX1, ptX2, ptX3, ptX4, x, y, width, height
			{
			float atlasXLocation = 972;
			float atlasYLocation = 7;
			float xSize = 51;
			float ySize = 51;
			// Objects 86 and 87 use the atlas rectangle at y 7 instead of 60 for floor and
			// ceiling, with otherwise identical geometry.
			drawFloor(batch, reg, ptX1, ptX2, ptX3, ptX4, atlasXLocation , atlasYLocation, xSize, ySize, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, currentObject, dungX, dungY);
			}
			break;
		case 87 : // render the ceiling ptX1, ptX2, ptX3, ptX4, x, y, width, height
			{
			float atlasXLocation = 972;
			float atlasYLocation = 7;
			float xSize = 51;
			float ySize = 51;
			drawCeiling(batch, reg, ptX1, ptX2, ptX3, ptX4, atlasXLocation , atlasYLocation, xSize, ySize, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, currentObject, dungX, dungY);
			}
			break;
		case 67 :  
			{
			this.atlasXLocation = 473;	
			this.atlasYLocation = 317;
			this.xSize = 91;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 68 :  
			{
			this.atlasXLocation = 528;	
			this.atlasYLocation = 721;
			this.xSize = 87;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 69 :  
			{
			this.atlasXLocation = 572;	
			this.atlasYLocation = 569;
			this.xSize = 82;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 70 :  
			{
			this.atlasXLocation = 953;	
			this.atlasYLocation = 873;
			this.xSize = 70;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 71 : 
			{
			this.atlasXLocation = 765;	
			this.atlasYLocation = 265;
			this.xSize = 61;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 72 : 
			{
			this.atlasXLocation = 951;	
			this.atlasYLocation = 265;
			this.xSize = 58;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 73 : 
			{
			this.atlasXLocation = 828;	
			this.atlasYLocation = 265;
			this.xSize = 60;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 74 : 
			{
			this.atlasXLocation = 953;	
			this.atlasYLocation = 721;
			this.xSize = 70;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 75 : 
			{
			this.atlasXLocation = 639;	
			this.atlasYLocation = 417;
			this.xSize = 79;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 76 : 
			{
			this.atlasXLocation = 871;	
			this.atlasYLocation = 747;
			this.xSize = 80;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 77 : 
			{
			this.atlasXLocation = 720;	
			this.atlasYLocation = 417;
			this.xSize = 78;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 78 : 
			{
			this.atlasXLocation = 705;	
			this.atlasYLocation = 721;
			this.xSize = 83;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		case 79 : 
			{
			this.atlasXLocation = 617;	
			this.atlasYLocation = 721;
			this.xSize = 86;
			this.ySize = 150;
			drawMonster(batch, reg, ptX1, ptY1, ptX2, ptY2, ptX3, ptY3, ptX4, ptY4, this.atlasXLocation , this.atlasYLocation, this.xSize, this.ySize, (shadeDistP1 + shadeDistP4)/2f, dungX, dungY);
			}
			break;
		}
	}
	
	///==================================================================================================================
	//map ======================================================================================================
	public void drawMap(SpriteBatch batch, TextureRegion reg, float atlasXLoc, float atlasYLoc, float xSize, float ySize) {
		//draws the surrounding floor spots, rotated to the direction the man is facing
		int manFacing = WorldController.getDirectionManFacing();
		

		// Holds the dungeon cell for each sampled offset around the man.
		int xSpotOnMap;
		int ySpotOnMap;
		// Offsets run from -12 to 10 in steps of 2, giving twelve samples per axis (every second
		// cell) with the man's cell at offset 0.
		for (int countX = -12; countX < 12; countX += 2) {
			for (int countY = -12; countY < 12; countY += 2) {
				xSpotOnMap = Level.manX + (countX);
				ySpotOnMap = Level.manY + (countY);
				// Only cells with both indexes between 2 and 98 are read from the map.
				if (xSpotOnMap > 1 && xSpotOnMap < 99 && ySpotOnMap > 1 && ySpotOnMap < 99) { //if near edge of map do nothing
					int mapSpot = Level.dungeonMap[xSpotOnMap][ySpotOnMap];
					// Only map values 2 and 47 to 59 are plotted; every other value leaves a gap
					// on the map.
					if (mapSpot == 2 || (mapSpot > 46 && mapSpot < 60)) {
						//don't draw something if part of secret area
						if (Level.dungeonSecretArea[xSpotOnMap][ySpotOnMap] == false) {
							boolean isMan = false;
							// The man's own cell is flagged so drawPointHere can give it a
							// different colour.
							if (xSpotOnMap == Level.manX && ySpotOnMap == Level.manY) { // at man spot draws red
								isMan = true;
							}
							// Each facing maps the two offsets onto a 0-100 grid centred at 50 by
							// swapping and negating axes. With manFacing 1, countY -12 becomes x
							// 62 and countX 4 becomes y 46. Any value other than 1, 2 or 3 takes
							// the last branch.
							if (manFacing == 1) {
								drawPointHere(batch, reg, atlasXLoc, atlasYLoc, xSize, ySize, 50-countY, 50-countX, isMan);
							} else if (manFacing == 2) {
								drawPointHere(batch, reg, atlasXLoc, atlasYLoc, xSize, ySize, countX + 50, (50-countY), isMan);
							} else if (manFacing == 3) {
								drawPointHere(batch, reg, atlasXLoc, atlasYLoc, xSize, ySize, (countY + 50), (countX + 50), isMan);
							} else {
								drawPointHere(batch, reg, atlasXLoc, atlasYLoc, xSize, ySize, (50-countX), countY + 50, isMan);
							}
						}

					}
				}
			}
			
		}

		
	}
	

public void drawPointHere
(SpriteBatch batch, TextureRegion reg, 
		float atlasXLoc, float atlasYLoc, float xSiz, float ySiz,
		int xSpotOnMap, int ySpotOnMap, boolean isMan) {
		// A grid value of 50 becomes 0.5. The expansion then doubles the horizontal distance from
		// centre and multiplies the vertical by 2.5: x 62 gives 0.62, then 0.74, then screen x
		// 192; y 46 gives 0.46, then 0.40, then screen y -48.
		float centerOfSpotX = xSpotOnMap*.01f;
		float centerOfSpotY = ySpotOnMap*.01f;
		//expand X
		centerOfSpotX = (centerOfSpotX - .5f) * 2f + .5f;
		//expand Y
		centerOfSpotY = (centerOfSpotY - .5f) * 2.5f + .5f;
		// Half-sizes of 0.015 and 0.018 make a dot 24 screen units wide and about 17 tall.
		float pointX1 = centerOfSpotX - .015f;
		float pointY1 = centerOfSpotY + .018f;
		float pointX2 = centerOfSpotX - .015f;
		float pointY2 = centerOfSpotY - .018f;
		float pointX3 = centerOfSpotX + .015f;
		float pointY3 = centerOfSpotY - .018f;
		float pointX4 = centerOfSpotX + .015f;
		float pointY4 = centerOfSpotY + .018f;
		float outSideEdgeXGap = 400;
		float outSideEdgeYGap = 240;
		float fullScrnX = 800;
		float fullScrnY = 480;
		float x1P = fullScrnX * pointX1 - outSideEdgeXGap;
		float y1P = fullScrnY * pointY1 - outSideEdgeYGap;
		float x2P = fullScrnX * pointX2 - outSideEdgeXGap;
		float y2P = fullScrnY * pointY2 - outSideEdgeYGap;
		float x3P = fullScrnX * pointX3 - outSideEdgeXGap;
		float y3P = fullScrnY * pointY3 - outSideEdgeYGap;
		float x4P = fullScrnX * pointX4 - outSideEdgeXGap;
		float y4P = fullScrnY * pointY4 - outSideEdgeYGap;
		Vector2 vec1 = new Vector2(x1P, y1P);
		Vector2 vec2 = new Vector2(x2P, y2P);
		Vector2 vec3 = new Vector2(x3P, y3P);
		Vector2 vec4 = new Vector2(x4P, y4P);
		float blockColor = 0;
		//red for the man, orange for other spots
		if (isMan) {
			blockColor = Color.toFloatBits(255, 0, 0, 255);
		} else {
			blockColor = Color.toFloatBits(255, 180, 0, 255);
		}
		
		// The whole small atlas patch is stretched over the dot and tinted, so the colour alone
		// sets how it looks.
		drawThisThere(vec1, vec2, vec3, vec4, blockColor, batch, reg, atlasXLoc, atlasYLoc, xSiz, ySiz);	
	}
	
	
	//monster
	public static int findMonsterNumberUsingSurroundingBlockNum (int x, int y) {
		
		// Converts the local block to dungeon coordinates, as every other lookup here does.
		int xTarget = Level.manX + x - 10;
		int yTarget = Level.manY + y - 10;
		// Index 0 is never examined. The first loop skips forward to the first entry on the
		// current level, so this relies on such an entry existing and on each level's monsters
		// sitting in one contiguous run.
		int count = 1;
		//find monster by level then x y
		while (WorldController.monsterLevel[count] != WorldController.currentLevel) {
			count++;
		}
		// The scan stops at the first entry from another level. 0 is returned when no monster in
		// that run stands on the target cell.
		while (WorldController.monsterLevel[count] == WorldController.currentLevel) {
			if (WorldController.monsterX[count] == xTarget
					&& WorldController.monsterY[count] == yTarget) {
				return count;
			}
			count++;
		}
		
		
		return 0;
	}

	public void drawMonster
	(SpriteBatch batch, TextureRegion reg, 
			float pointX1, float pointY1, float pointX2, float pointY2, float pointX3, float pointY3, float pointX4, float pointY4,
			float atlasXLoc, float atlasYLoc, float xSiz, float ySiz, float dist, int dunX, int dunY) {
		
		// The index selects the monster's motion offsets, hurt timer and damage; the on-screen
		// corners still come from the static points.
		int monster = findMonsterNumberUsingSurroundingBlockNum(dunX, dunY);
		// Distance is measured at the block plus the monster's moving and attack offsets, so the
		// shade follows the monster while it moves or lunges.
		float findDistFromMan = 
				findDistFromMan(dunX + WorldController.monsterMovingAndX[monster] + WorldController.physicalAttackMotionAndX[monster], dunY + WorldController.monsterMovingAndY[monster] + WorldController.physicalAttackMotionAndY[monster]);
	
	
		// Milliseconds since the hurt timer was set. The red flash shows only while this lies
		// strictly between 100 and 200, so there is a 100 ms delay and then a 100 ms flash.
		long monsterHurtTime = Calendar.getInstance().getTimeInMillis() - WorldController.monsterHurtRedStart[monster];
		float blockColor = 0;
		if ((monsterHurtTime < 200) && (monsterHurtTime > 100))  {//if recently hurt draw the monstr in red
			blockColor = getColorWithDistanceForShade(findDistFromMan, 255,100,100, 255, 120);
		} else {
			// Alpha stays fully opaque except in the damage tiers below, on blocks where
			// Level.surroundingBlocks holds 51.
			int a = 255;
			
			int monstrDangerR = 245;
			int monstrDangerG = 225;
			int monstrDangerB = 225;
			// The freeze spell overrides the damage tiers and greys every monster to 90,90,90.
			if (WorldController.freezeSpellActive) {
				monstrDangerR = 90;
				monstrDangerG = 90;
				monstrDangerB = 90;
			} else if (WorldController.monsterCausesThisDamage[monster] > 12) {
						//tint by the damage the monster causes
						if (WorldController.monsterCausesThisDamage[monster]
								<
								16) {
							// Damage above 12 and below 16. The tiers go on at 16 up to 19, 19 up
							// to 23, and 23 or more, and each lowers alpha by 31: 224, 193, 162,
							// 131.
							monstrDangerR = 153;
							monstrDangerG = 158;
							monstrDangerB = 255;
							// Reads the static dungX/dungY, which render also passes in as
							// dunX/dunY, so this tests the same block.
							if (Level.surroundingBlocks[dungX][dungY] == 51) {
								a = 224;
								}
							} else if (WorldController.monsterCausesThisDamage[monster]
									<
									19) {
								monstrDangerR = 164;
								monstrDangerG = 255;
								monstrDangerB = 178;
								if (Level.surroundingBlocks[dungX][dungY] == 51) {
									a = 193;
								}
							} else if (WorldController.monsterCausesThisDamage[monster]
									<
									23) {
								monstrDangerR = 214;
								monstrDangerG = 137;
								monstrDangerB = 85;
								if (Level.surroundingBlocks[dungX][dungY] == 51) {
									a = 162;
								}
							} else {
								monstrDangerR = 255;
								monstrDangerG = 90;
								monstrDangerB = 90;
								if (Level.surroundingBlocks[dungX][dungY] == 51) {
									a = 131;
								}
							}
					
			}
			// Damage of 12 or less keeps the default 245,225,225 tint.
			blockColor = getColorWithDistanceForShade(findDistFromMan, monstrDangerR, monstrDangerG, monstrDangerB, a, monstrBlackout);
		}
		// 0 means too far or too dark for the cut-off, so nothing of the monster is drawn.
		if (blockColor == 0f) {
			return;
		}
		float outSideEdgeXGap = 400;
		float outSideEdgeYGap = 240;
		float fullScrnX = 800;
		float fullScrnY = 480;
		// Fractions become screen units: x 0.5 gives 0 and 0.75 gives 200; y 0.5 gives 0.
		float x1P = fullScrnX * pointX1 - outSideEdgeXGap;
		float y1P = fullScrnY * pointY1 - outSideEdgeYGap;
		float x2P = fullScrnX * pointX2 - outSideEdgeXGap;
		float y2P = fullScrnY * pointY2 - outSideEdgeYGap;
		float x3P = fullScrnX * pointX3 - outSideEdgeXGap;
		float y3P = fullScrnY * pointY3 - outSideEdgeYGap;
		float x4P = fullScrnX * pointX4 - outSideEdgeXGap;
		float y4P = fullScrnY * pointY4 - outSideEdgeYGap;
		Vector2 vec1 = new Vector2(x1P, y1P);
		Vector2 vec2 = new Vector2(x2P, y2P);
		Vector2 vec3 = new Vector2(x3P, y3P);
		Vector2 vec4 = new Vector2(x4P, y4P);
		
		drawThisThere(vec1, vec2, vec3, vec4, blockColor, batch, reg, atlasXLoc, atlasYLoc, xSiz, ySiz);	
	}//render a monster

	//fireball draw	
	public void drawFireball
	(SpriteBatch batch, TextureRegion reg, 
			float atlasXLoc, float atlasYLoc, float xSiz, float ySiz, int dunX, int dunY) {
		float outSideEdgeXGap = 400;
		float outSideEdgeYGap = 240;
		float fullScrnX = 800;
		float fullScrnY = 480;
		// Looks for a fireball on this dungeon cell among six slots; when none match, slot 0 stays
		// selected.
		int fireballSlot = 0;
		if (WorldController.fireballX[0] == Level.manX + dunX - 10 && WorldController.fireballY[0] == Level.manY + dunY - 10) {
			fireballSlot = 0;
		} else if (WorldController.fireballX[1] == Level.manX + dunX - 10 && WorldController.fireballY[1] == Level.manY + dunY - 10) {
				fireballSlot = 1;
		} else if (WorldController.fireballX[2] == Level.manX + dunX - 10 && WorldController.fireballY[2] == Level.manY + dunY - 10) {
				fireballSlot = 2;
		} else if (WorldController.fireballX[3] == Level.manX + dunX - 10 && WorldController.fireballY[3] == Level.manY + dunY - 10) {
				fireballSlot = 3;
		} else if (WorldController.fireballX[4] == Level.manX + dunX - 10 && WorldController.fireballY[4] == Level.manY + dunY - 10) {
				fireballSlot = 4;
		} else if (WorldController.fireballX[5] == Level.manX + dunX - 10 && WorldController.fireballY[5] == Level.manY + dunY - 10) {
				fireballSlot = 5;
		}
		// Horizontal centre comes from the angle to the block plus the fireball's offsets within
		// it, converted to screen x.
		float centerXX = Level.getXPercent(Level.getAngle(dunX + WorldController.fireballAndX[fireballSlot] + WorldController.fireballAndXMinus[fireballSlot], dunY + WorldController.fireballAndY[fireballSlot] + WorldController.fireballAndYMinus[fireballSlot])) * fullScrnX - outSideEdgeXGap;
		//half size of the fireball, from its distance and its size
		float up = (findY(findDistFromMan(dunX + WorldController.fireballAndX[fireballSlot] + WorldController.fireballAndXMinus[fireballSlot], 			
				dunY + WorldController.fireballAndY[fireballSlot] + WorldController.fireballAndYMinus[fireballSlot]), true) * fullScrnY - outSideEdgeYGap)/6f * WorldController.fireballSize[fireballSlot];
		// The square is centred on screen y 0, not on the floor. Its half-size is the upper line's
		// screen height at that distance divided by 6, times fireballSize: a findY of 0.9 gives
		// (432 - 240) / 6 = 32 at size 1.
		float down = -up;
		float left = centerXX - up;
		float right = centerXX + up;
		Vector2 vec1 = new Vector2(left, down);
		Vector2 vec2 = new Vector2(left, up);
		Vector2 vec3 = new Vector2(right, up);
		Vector2 vec4 = new Vector2(right, down);
		
		// Alpha = 190 - (size - strength / 10) × 60, truncated to int. Size 1 with strength 10
		// gives 190; size 1.5 with strength 5 gives 130.
		float blockColor = Color.toFloatBits(fireballRGB, fireballRGB, fireballRGB, (int) (190 - ((WorldController.fireballSize[fireballSlot] - (WorldController.fireballStrength[fireballSlot]/10f)) * 60)));
		
		drawThisThere(vec1, vec2, vec3, vec4, blockColor, batch, reg, atlasXLoc, atlasYLoc, xSiz, ySiz);	
	}//render a fireball
	
	
	//door	
	public void drawDoors
	(SpriteBatch batch, TextureRegion reg, 
			float pointX1, float pointX2, float pointX3, float pointX4,
			int dunX, int dunY, float atlasXLoc, float atlasYLoc, float xSize, float ySize, int cntObject) {
		// The up flags false, true, true, false mark corners 2 and 3 as the top, which sends the
		// door down the wall path of the column routine.
		int r = drawDoorsR; int g = drawDoorsG; int b = drawDoorsB; int a = 255; int totalDark = drawDoorsBlackout;
		boolean up1 = false;
		boolean up2 = true;
		boolean up3 = true;
		boolean up4 = false;
		
		float leftDist = 0; float rightDist = 0;
		float leftX = 0;
		float rightX = 0;
		// Local block converted to dungeon cell, the same way as in
		// findMonsterNumberUsingSurroundingBlockNum.
		int xConverted = Level.manX + dunX - 10;
		int yConverted = Level.manY + dunY - 10;
		// The column routine repeats this same orientation test (map value 3 at the next y), so
		// both pick the same axis for the door face.
		if (Level.dungeonMap[xConverted][yConverted + 1] == 3) {
			//door facing front or back
			leftDist = findDistFromMan(dunX, dunY+1f); 
			rightDist = findDistFromMan(dunX, dunY-1f);
			leftX = Level.getXPercent(Level.getAngle(dunX, dunY+1f));
			rightX = Level.getXPercent(Level.getAngle(dunX, dunY-1f));
		} else {
			//door facing side to side
			leftDist = findDistFromMan(dunX-1f, dunY); 
			rightDist = findDistFromMan(dunX+1f, dunY);
			leftX = Level.getXPercent(Level.getAngle(dunX-1f, dunY));
			rightX = Level.getXPercent(Level.getAngle(dunX+1f, dunY));
		}

		// The door's open fraction is looked up by door number at this dungeon cell. It is passed
		// where the other callers pass -2.
		float percentDoorOpen = WorldController.percentDoorOpen[WorldController.getDoorNum(Level.manX - 10 + dunX, Level.manY - 10 + dunY)];
		
		// The edges and distances given here only set the average distance, which decides the
		// column and row counts and the early blackout test. The wall path recomputes each
		// column's edges from the map.
		drawThisThereWith16patchUniveral(batch, reg, up1, up2, up3, up4, leftX, leftX, rightX , rightX, leftDist, leftDist, rightDist, rightDist,
				atlasXLoc, atlasYLoc, xSize, ySize,
				r,g,b,a, totalDark,
				0f, percentDoorOpen, cntObject,  dunX, dunY);
		
	}
	//end doors
	
	public void drawThisThere(Vector2 vec1, Vector2 vec2, Vector2 vec3, Vector2 vec4, float blockColor, SpriteBatch batch, TextureRegion reg, float atlasXLoc, float atlasYLoc, float xSizA, float ySizA) {
		// Pixel positions become UVs by dividing by 1024, so the rectangles in render assume a
		// 1024-pixel atlas; for example, x 972 becomes 0.949.
		float onePixel = 1f/1024f;
		float aSpotX1 = onePixel * atlasXLoc;
		float aSpotY1 = onePixel * atlasYLoc;
		float aSpotX2 = aSpotX1;
		// vec1 gets the rectangle's top-left pixel, vec2 the bottom-left (y + ySize), vec3 the
		// bottom-right and vec4 the top-right, with atlas y counted from the top.
		float aSpotY2 = aSpotY1 + ((onePixel) * ySizA);
		float aSpotX3 = aSpotX1 + ((onePixel) * xSizA);
		float aSpotY3 = aSpotY2;
		float aSpotX4 = aSpotX3;
		float aSpotY4 = aSpotY1;
		//x, y, color, u, v for each of the four corners
		float[] spriteVertices2 = {vec1.x, vec1.y, blockColor, aSpotX1, aSpotY1, 
				vec2.x, vec2.y, blockColor, aSpotX2, aSpotY2, vec3.x, vec3.y, blockColor, aSpotX3, aSpotY3, vec4.x, vec4.y, blockColor, aSpotX4, aSpotY4	};
		// Twenty floats are four vertices of x, y, packed colour, u and v, which SpriteBatch draws
		// as one textured quad.
		batch.draw(reg.getTexture(), spriteVertices2, 0, 20);
	}
	///==================================================================================================================
	
	
	///==================================================================================================================
	//item ======================================================================================================

	public static float findLookingAngle(float dist) {
		//you look down at items
		return ((dist/10f)*.04f);
	}

	/**
	 * Perspective height: the edge sits 1.5 / (1.6 + dist) above or below Level.mid, plus
	 * findLookingAngle's dist × 0.004 lift. Dist 0 puts it 0.9375 from mid; dist 2 puts it about
	 * 0.417 from mid, shifted up by 0.008.
	 */
	public static float findY(float dist, boolean up) {
		//top or bottom
		if (up) {
			//point above the center line of screen
			return Level.mid + 1.5f / (1.6f+dist) + findLookingAngle(dist);
		} else {
			//point below the center line of screen
			return Level.mid - 1.5f / (1.6f+dist) + findLookingAngle(dist);
		} 
	}
	
	public void drawItem
	(SpriteBatch batch, TextureRegion reg, 
			float pointX1, float pointY1, float pointX2, float pointY2, float pointX3, float pointY3, float pointX4, float pointY4,
			float atlasXLoc, float atlasYLoc, float xSiz, float ySiz, float dist, int dunX, int dunY) {
		
		// The shade uses the averaged corner distance from render, while the position below uses
		// the block's own distance from the man.
		float blockColor = getColorWithDistanceForShade(dist, drawItemR, drawItemG, drawItemB, 255, drawItemBlackout);
		if (blockColor == 0f) {
			return;
		}
		float outSideEdgeXGap = 400;
		float outSideEdgeYGap = 240;
		float fullScrnX = 800;
		float fullScrnY = 480;
		
		// Horizontal centre of the item, from the angle to the block centre.
		float centerXX = Level.getXPercent(Level.getAngle(dunX, dunY));

		// upY is the lower line at the item's distance, and downY lies halfway from there to the
		// centre line: with upY 0.2 and mid 0.5, downY is 0.35.
		float upY = findY(findDistFromMan(dunX, dunY), false);
		float downY = upY + ((Level.mid - upY) * .5f);
		// Width is three quarters of that height in screen fractions: 0.15 × 0.75 = 0.1125, or 90
		// screen units wide against 72 tall, centred on centerXX.
		float sizeOfSquare = ((downY - upY) * .75f);
		float leftX = centerXX - sizeOfSquare/2f;
		float rightX = leftX + sizeOfSquare;
		// vec1 and vec4 sit at downY, vec2 and vec3 at upY, following drawThisThere's corner-to-UV
		// order.
		Vector2 vec1 = new Vector2(fullScrnX * leftX - outSideEdgeXGap, fullScrnY * downY - outSideEdgeYGap);
		Vector2 vec2 = new Vector2(fullScrnX * leftX - outSideEdgeXGap, fullScrnY * upY - outSideEdgeYGap);
		Vector2 vec3 = new Vector2(fullScrnX * rightX - outSideEdgeXGap, fullScrnY * upY - outSideEdgeYGap);
		Vector2 vec4 = new Vector2(fullScrnX * rightX - outSideEdgeXGap, fullScrnY * downY - outSideEdgeYGap);
		
		drawThisThere(vec1, vec2, vec3, vec4, blockColor, batch, reg, atlasXLoc, atlasYLoc, xSiz, ySiz);	
	}//drawItem
	
	///END item
	///==================================================================================================================


	///==================================================================================================================
	//pressure plate ======================================================================================================
	
	public void drawPressureplateOverlay(
			SpriteBatch batch, TextureRegion reg, 
			int r, int g, int b, int a,
			float yPlace, float oLSize,
			float pointX1, float pointY1, float pointX2, float pointY2, 
			float pointX3, float pointY3, float pointX4, float pointY4,
			float atlasXLoc, float atlasYLoc, float xSiz, float ySiz,
			int dgX, int dgY) {
		//r,g,b,a is the color used
		//yPlace moves the overlay toward the lowest point
		//oLSize is the size multiplier around the center
		
		float blockColor = Color.toFloatBits(r, g, b, a);
		// Centre x comes from the block's angle, not from the corner average.
		float centerX = Level.getXPercent(Level.getAngle(dgX, dgY));
		float centerY = (pointY1 + pointY2 + pointY3 + pointY4)/4f;
		float lowestPoint = (pointY2 + pointY3)/2f;
		// yPlace slides the centre toward the middle of corners 2 and 3 by that fraction. render
		// passes 0, which leaves the centre where it is.
		float moveThisAmount = (centerY - lowestPoint) * yPlace;
		centerY = centerY - moveThisAmount;
		// Horizontal scale is multiplied by the atlas rectangle's width over its height; 5 by 5
		// gives 1.
		float dimensionAdjustX = xSiz/ySiz;  //take the y size to establish the rules
		float outSideEdgeXGap = 400;
		float outSideEdgeYGap = 240;
		float fullScrnX = 800;
		float fullScrnY = 480;
		// Each corner is pulled toward the centre by oLSize: with 0.8, a corner 0.1 right of
		// centre ends up 0.08 right of it.
		float x1P = fullScrnX * (((pointX1 - centerX) * dimensionAdjustX * oLSize) + centerX) - outSideEdgeXGap;
		float x2P = fullScrnX * (((pointX2 - centerX) * dimensionAdjustX * oLSize) + centerX) - outSideEdgeXGap;
		float x3P = fullScrnX * (((pointX3 - centerX) * dimensionAdjustX * oLSize) + centerX) - outSideEdgeXGap;
		float x4P = fullScrnX * (((pointX4 - centerX) * dimensionAdjustX * oLSize) + centerX) - outSideEdgeXGap;
		// The same shift is taken from each y before scaling about the already shifted centre.
		float y1P = fullScrnY * (((pointY1 - moveThisAmount - centerY) * oLSize) + centerY) - outSideEdgeYGap;
		float y2P = fullScrnY * (((pointY2 - moveThisAmount - centerY) * oLSize) + centerY) - outSideEdgeYGap;
		float y3P = fullScrnY * (((pointY3 - moveThisAmount - centerY) * oLSize) + centerY) - outSideEdgeYGap;
		float y4P = fullScrnY * (((pointY4 - moveThisAmount - centerY) * oLSize) + centerY) - outSideEdgeYGap;
		// Corners are paired crosswise with the vector names (1 with 2, 3 with 4), so point2 gets
		// the atlas top-left UV and point1 the bottom-left.
		Vector2 vec2 = new Vector2(x1P, y1P);
		Vector2 vec1 = new Vector2(x2P, y2P);
		Vector2 vec4 = new Vector2(x3P, y3P);
		Vector2 vec3 = new Vector2(x4P, y4P);

		drawThisThere(vec1, vec2, vec3, vec4, blockColor, batch, reg, atlasXLoc, atlasYLoc, xSiz, ySiz);	
		
	}
	
	///END pressure plate	
	///==================================================================================================================

	///==================================================================================================================
	//status bars ======================================================================================================
	public void drawStatusBar	
	(SpriteBatch batch, TextureRegion reg, 
			int currentObject, float atlasXLoc, float atlasYLoc, float xSiz, float ySiz) {
		float barPercent = 0;
		float maxBarLevel = .4f;
		// Turns off WorldRenderer.displayBarText, which drawAllStatusBars turns on; whichever of
		// the two runs last leaves its value.
		WorldRenderer.displayBarText = false;
		float blockColor = 0;
		float WhiteblockColor = 0;
		float vec1x = 0;
		float vec1y = 0;
		float vec2x = 0;
		float vec2y = 0;
		float vec3x = 0;
		float vec3y = 0;
		float vec4x = 0;
		float vec4y = 0;
		//if low health change color to red
		if (currentObject == 50) {
			// The health bar turns red below 25 or while skullAndCrossbonesTimer is set.
			if (WorldController.healthLevel < 25 || WorldController.skullAndCrossbonesTimer) {
				blockColor = Color.toFloatBits(255, 0, 0, 150);
			} else {
				blockColor = Color.toFloatBits(0, 38, 255, 150);
			}
			// At 100 the top cap takes the bar colour, since the white segment between the bar top
			// and 0.4 then has zero height.
			if (WorldController.healthLevel == 100) {
				WhiteblockColor = blockColor;
			} else {
				WhiteblockColor = Color.toFloatBits(255, 255, 255, 100);
			}
			// Bar top is 0.05 plus 0.35 of the level: health 60 gives 0.26 (screen y -115.2), and
			// 100 gives 0.40, the same as maxBarLevel.
			barPercent = .35f * (WorldController.healthLevel/100f) + .05f;
			// A vertical strip from x 0.94 to 0.95, 8 screen units wide, near the right edge; the
			// mana strip sits just left of it, at 0.91 to 0.92.
			vec1x = .95f;
			vec1y = .05f;
			vec2x = .95f;
			vec2y = barPercent;
			vec3x = .94f;
			vec3y = barPercent;
			vec4x = .94f;
			vec4y = .05f;
		} else {
			if (WorldController.manaLevel < 25) {
				blockColor = Color.toFloatBits(255, 0, 0, 150);
			} else {
				blockColor = Color.toFloatBits(0, 255, 0, 150);
			}
			if (WorldController.manaLevel == 100) {
				WhiteblockColor = blockColor;
			} else {
				WhiteblockColor = Color.toFloatBits(255, 255, 255, 100);
			}
			barPercent = .35f * (WorldController.manaLevel/100f) + .05f;
			vec1x = .92f;
			vec1y = .05f;
			vec2x = .92f;
			vec2y = barPercent;
			vec3x = .91f;
			vec3y = barPercent;
			vec4x = .91f;
			vec4y = .05f;
		}
		float outSideEdgeXGap = 400;
		float outSideEdgeYGap = 240;
		float fullScrnX = 800;
		float fullScrnY = 480;
		Vector2 vec1 = new Vector2(fullScrnX * vec1x - outSideEdgeXGap, fullScrnY * vec1y - outSideEdgeYGap);
		Vector2 vec2 = new Vector2(fullScrnX * vec2x - outSideEdgeXGap, fullScrnY * vec2y - outSideEdgeYGap);
		Vector2 vec3 = new Vector2(fullScrnX * vec3x - outSideEdgeXGap, fullScrnY * vec3y - outSideEdgeYGap);
		Vector2 vec4 = new Vector2(fullScrnX * vec4x - outSideEdgeXGap, fullScrnY * vec4y - outSideEdgeYGap);
		drawThisThere(vec1, vec2, vec3, vec4, blockColor, batch, reg, atlasXLoc, atlasYLoc, xSiz, ySiz);	

		
		//Do circle part and horiz line Vector2
		Vector2 vecCir1 = new Vector2(0,0);
		Vector2 vecCir2 = new Vector2(0,0);
		Vector2 vecCir3 = new Vector2(0,0);
		Vector2 vecCir4 = new Vector2(0,0);
		vecCir1.x = vec1.x;
		vecCir2.x = vec2.x;
		vecCir3.x = vec3.x;
		vecCir4.x = vec4.x;
		// vec4.x - vec1.x is -8 here, so halfBarWidth is -4 and the cap below lands 4 units under
		// the bar's base.
		float halfBarWidth = (vec4.x - vec1.x) * .5f;
		
		vecCir1.y = vec1.y + halfBarWidth;
		vecCir2.y = vec1.y;
		vecCir3.y = vec4.y;
		vecCir4.y = vecCir1.y;
		//draw circle for end of bar only
		atlasXLocation = 572;
		atlasYLocation = 507;
		xSize = 14;
		ySize = 7;
		// The cap stretches a 14 by 7 atlas patch over an 8 by 4 quad, tinted like the bar.
		drawThisThere(vecCir1, vecCir2, vecCir3, vecCir4, blockColor, batch, reg, atlasXLocation, atlasYLocation, xSize, ySize);		
		
		
		//do remaining above bar part, horiz line Vector2
		vec1.y = vec2.y;
		vec4.y = vec3.y;
		vec2.y = (fullScrnY * maxBarLevel) - outSideEdgeYGap;
		vec3.y = vec2.y;
		blockColor = Color.toFloatBits(255, 255, 255, 100);
		drawThisThere(vec1, vec2, vec3, vec4, blockColor, batch, reg, atlasXLoc, atlasYLoc, xSiz, ySiz);	
		
		//draw remaining bar white
		vecCir2.y = vec2.y;
		// With halfBarWidth negative, this puts the top cap 4 units above the white segment.
		vecCir1.y = vec2.y - halfBarWidth;
		vecCir4.y = vecCir1.y;
		vecCir3.y = vec3.y;

		//draw circle for end of bar only
		atlasXLocation = 572;
		atlasYLocation = 507;
		xSize = 14;
		ySize = 7;
		drawThisThere(vecCir1, vecCir2, vecCir3, vecCir4, WhiteblockColor, batch, reg, atlasXLocation, atlasYLocation, xSize, ySize);		
	}//render the status bar
	///===================================================================================================================


	///==================================================================================================================
	//char all status bars ======================================================================================================
	public void drawAllStatusBars	
	(SpriteBatch batch, TextureRegion reg, float atlasXLoc, float atlasYLoc, float xSiz, float ySiz) {
		WorldRenderer.displayBarText = true;
		float blockColor = 0;
		// Bar length is 0.66 of the screen width times level / 100. Each bar turns red below 25
		// and otherwise keeps its own colour.
		float barStop = .66f * (WorldController.manaLevel/100f);
		if (WorldController.manaLevel < 25) {
			blockColor = Color.toFloatBits(255, 0, 0, 150);
		} else {
			blockColor = Color.toFloatBits(0, 255, 0, 150);
		}
		// Five bands, each 0.03 of the screen height (14.4 units), stepping down from y 0.70 to
		// 0.25 in the order mana, health, food, water, sleep.
		float firstY = .7f; float secondY = .73f;
		drawAllStatusBarsPart(batch, reg, atlasXLoc, atlasYLoc, xSiz, ySiz, firstY, secondY, barStop, blockColor);

		barStop = .66f * (WorldController.healthLevel/100f);
		if (WorldController.healthLevel < 25) {
			blockColor = Color.toFloatBits(255, 0, 0, 150);
		} else {
			blockColor = Color.toFloatBits(0, 38, 255, 150);
		}
		firstY = .585f; secondY = .615f;
		drawAllStatusBarsPart(batch, reg, atlasXLoc, atlasYLoc, xSiz, ySiz, firstY, secondY, barStop, blockColor);

		barStop = .66f * (WorldController.foodLevelCountDown/100f);
		if (WorldController.foodLevelCountDown < 25) {
			blockColor = Color.toFloatBits(255, 0, 0, 150);
		} else {
			blockColor = Color.toFloatBits(255, 255, 0, 150);
		}
		firstY = .475f; secondY = .505f;
		drawAllStatusBarsPart(batch, reg, atlasXLoc, atlasYLoc, xSiz, ySiz, firstY, secondY, barStop, blockColor);

		barStop = .66f * (WorldController.waterLevelCountDown/100f);
		if (WorldController.waterLevelCountDown < 25) {
			blockColor = Color.toFloatBits(255, 0, 0, 150);
		} else {
			blockColor = Color.toFloatBits(125, 0, 125, 150);
		}
		firstY = .3625f; secondY = .3925f;
		drawAllStatusBarsPart(batch, reg, atlasXLoc, atlasYLoc, xSiz, ySiz, firstY, secondY, barStop, blockColor);

		barStop = .66f * (WorldController.sleepLevelCountDown/100f);
		if (WorldController.sleepLevelCountDown < 25) {
			blockColor = Color.toFloatBits(255, 0, 0, 150);
		} else {
			blockColor = Color.toFloatBits(255, 178, 127, 150);
		}
		firstY = .25f; secondY = .28f;
		drawAllStatusBarsPart(batch, reg, atlasXLoc, atlasYLoc, xSiz, ySiz, firstY, secondY, barStop, blockColor);

	}//render character all status bar

	public void drawAllStatusBarsPart
	(SpriteBatch batch, TextureRegion reg, float atlasXLoc, float atlasYLoc, 
			float xSiz, float ySiz, float firstY, float secondY, 
			float barStop, float blockColor) {

		float vec1x = 0; float vec1y = 0; float vec2x = 0; float vec2y = 0;
		float vec3x = 0; float vec3y = 0; float vec4x = 0; float vec4y = 0;
		float outSideEdgeXGap = 400;
		float outSideEdgeYGap = 240;
		float fullScrnX = 800;
		float fullScrnY = 480;
		float maxBarLevel = .66f;
		// Bars start at one sixth of the screen width: 800 / 6 - 400 ≈ -266.7.
		vec1x = (fullScrnX/6f) - outSideEdgeXGap;
		vec1y = (fullScrnY * firstY) - outSideEdgeYGap;

		vec2x = (fullScrnX/6f) - outSideEdgeXGap;
		vec2y = (fullScrnY * secondY) - outSideEdgeYGap;
		
		// Bar end: barStop 0.33 (level 50) gives -266.7 + 264 = -2.7.
		vec3x = (fullScrnX/6f) + (fullScrnX * barStop) - outSideEdgeXGap;
		vec3y = (fullScrnY * secondY) - outSideEdgeYGap;

		vec4x = (fullScrnX/6f) + (fullScrnX * barStop) - outSideEdgeXGap;
		vec4y = (fullScrnY * firstY) - outSideEdgeYGap;
		Vector2 vec1 = new Vector2(vec1x, vec1y);
		Vector2 vec2 = new Vector2(vec2x, vec2y);
		Vector2 vec3 = new Vector2(vec3x, vec3y);
		Vector2 vec4 = new Vector2(vec4x, vec4y);
		drawThisThere(vec1, vec2, vec3, vec4, blockColor, batch, reg, atlasXLoc, atlasYLoc, xSiz, ySiz);	
		
		//Do circle part and horiz line Vector2
		Vector2 vecCir1 = new Vector2(0,0);
		Vector2 vecCir2 = new Vector2(0,0);
		Vector2 vecCir3 = new Vector2(0,0);
		Vector2 vecCir4 = new Vector2(0,0);
		vecCir2.y = vec1.y;
		vecCir3.y = vec2.y;
		vecCir4.y = vec3.y;
		vecCir1.y = vec4.y;
		// Half the band height, 7.2 units for 0.03 bands, sets the width of the round end caps.
		float halfBarWidth = (vec2.y - vec1.y) * .5f;
		
		// The left cap spans from half a band height before the bar start up to the start.
		vecCir1.x = vec1.x - halfBarWidth;
		vecCir2.x = vec1.x;
		vecCir3.x = vec1.x;
		vecCir4.x = vecCir1.x;
		//draw circle for end of bar only
		atlasXLocation = 572;
		atlasYLocation = 507;
		xSize = 14;
		ySize = 7;
		drawThisThere(vecCir1, vecCir2, vecCir3, vecCir4, blockColor, batch, reg, atlasXLocation, atlasYLocation, xSize, ySize);
		
		//do remaining bar part, horiz line Vector2
		vec2.x = vec3.x;
		vec1.x = vec4.x;
		vec3.x = (fullScrnX/6f) + (fullScrnX * maxBarLevel) - outSideEdgeXGap;
		vec4.x = vec3.x;
		if (barStop < maxBarLevel) {
			blockColor = Color.toFloatBits(255, 255, 255, 100);
		}
		drawThisThere(vec1, vec2, vec3, vec4, blockColor, batch, reg, atlasXLoc, atlasYLoc, xSiz, ySiz);
		
		// The right cap sits just past the full-length end, half a band height wide.
		vecCir1.x = vec4.x + halfBarWidth;
		vecCir2.x = vec4.x;
		vecCir3.x = vec4.x;
		vecCir4.x = vecCir1.x;
		atlasXLocation = 572;
		atlasYLocation = 507;
		xSize = 14;
		ySize = 7;
		drawThisThere(vecCir1, vecCir2, vecCir3, vecCir4, blockColor, batch, reg, atlasXLocation, atlasYLocation, xSize, ySize);
	}//render character status bar
	///===================================================================================================================

	
	//darken a color by distance and the current light level; 0 if too dark
	public float getColorWithDistanceForShade(float dist, int r, int g, int b, int a, int blackoutNum) {
		float newLightLevelAtThisDist = 0;
		float colorResult = 0;
		// Light fraction = ((1 - dist / 8) × 100 - (87.5 - lightlevelCountDown)) / 100. With
		// lightlevelCountDown 87.5, dist 2 gives 0.75; with 57.5, the same distance gives 0.45.
		newLightLevelAtThisDist = (1f-(.125f * dist)) * 100f 
				-  (87.5f - WorldController.lightlevelCountDown); // minus current light level from WorldController
		newLightLevelAtThisDist = newLightLevelAtThisDist * .01f;
		// Negative light returns 0, which each caller in this class treats as do-not-draw.
		if (newLightLevelAtThisDist < 0) { // if too far away return 0
			return 0;
		}else {
			// Channels are truncated to int: 225 × 0.75 = 168.75 becomes 168. Alpha is not shaded.
			int rAft = (int) (r * newLightLevelAtThisDist);
			int gAft = (int) (g * newLightLevelAtThisDist);
			int bAft = (int) (b * newLightLevelAtThisDist);
			// The cut-off is on the summed channels: a wall at 0.1 light gives 22 + 22 + 22 = 66,
			// still above its 60, while at 0.08 it gives 54 and returns 0.
			if (rAft + gAft + bAft < blackoutNum) {
				return 0;
			}
			colorResult = Color.toFloatBits(rAft, gAft, bAft, a);
		}

		return colorResult;
	}//get distance adjusted RGB 

	/**
	 * Called from init; each draw routine reads its tint and cut-off from these fields at draw
	 * time, so a change here applies from the next draw.
	 */
	public void setColorsAndBlackoutNums() {
		drawWallsStairsR = 225; drawWallsStairsG = 225; drawWallsStairsB = 225; drawWallsStairsBlackout = 60;
		monstrBlackout = 125;
		fireballRGB = 255;
		drawDoorsR = 225; drawDoorsG = 225; drawDoorsB = 225; drawDoorsBlackout = 120;
		drawItemR = 190; drawItemG = 190; drawItemB =190; drawItemBlackout = 50;
		drawOverlayR = 225; drawOverlayG = 235; drawOverlayB = 255; drawOverlayBlackout = 115;
		drawScrollR = 140; drawScrollG = 140; drawScrollB = 140; 
		drawCenterWallOverlayR = 205; drawCenterWallOverlayG = 205; drawCenterWallOverlayB = 205; drawCenterWallOverlayBlackout = 30;
		drawFloorR = 98; drawFloorG = 83; drawFloorB = 74; drawFloorBlackout = 25;
		drawCeilingR = 60; drawCeilingG = 58; drawCeilingB = 58; drawCeilingBlackout = 25;
	}
	

	///==================================================================================================================
	//skull and crossbones ======================================================================================================
	public void drawSkullAndCrossbones(
			SpriteBatch batch, TextureRegion reg, 
			float atlasXLoc, float atlasYLoc, float xSiz, float ySiz) {
		// Translucent white over a fixed box near the top-left: x 0.03 to 0.10 and y 0.79 to 0.92,
		// which is screen x -376 to -320 and y about 139 to 202.
		float blockColor = Color.toFloatBits(255,255,255, 120);
		float pointX1 = .03f;
		float pointY1 = .92f;
		float pointX2 = .03f;
		float pointY2 = .79f;
		float pointX3 = .1f;
		float pointY3 = .79f;
		float pointX4 = .1f;
		float pointY4 = .92f;

			
		float outSideEdgeXGap = 400;
		float outSideEdgeYGap = 240;
		float fullScrnX = 800;
		float fullScrnY = 480;
		float x1P = fullScrnX * pointX1 - outSideEdgeXGap;
		float y1P = fullScrnY * pointY1 - outSideEdgeYGap;
		float x2P = fullScrnX * pointX2 - outSideEdgeXGap;
		float y2P = fullScrnY * pointY2 - outSideEdgeYGap;
		float x3P = fullScrnX * pointX3 - outSideEdgeXGap;
		float y3P = fullScrnY * pointY3 - outSideEdgeYGap;
		float x4P = fullScrnX * pointX4 - outSideEdgeXGap;
		float y4P = fullScrnY * pointY4 - outSideEdgeYGap;
		Vector2 vec1 = new Vector2(x1P, y1P);
		Vector2 vec2 = new Vector2(x2P, y2P);
		Vector2 vec3 = new Vector2(x3P, y3P);
		Vector2 vec4 = new Vector2(x4P, y4P);
		
		drawThisThere(vec1, vec2, vec3, vec4, blockColor, batch, reg, atlasXLoc, atlasYLoc, xSiz, ySiz);	
	}//render the skull and cross bones
	/// END skull and cross bones
	///===================================================================================================================

	///==================================================================================================================
	//scroll ======================================================================================================
	//draw the scroll over the whole screen
	public void drawScroll
	(SpriteBatch batch, TextureRegion reg, 
			float atlasXLoc, float atlasYLoc, float xSiz, float ySiz) {
		
		// Unshaded tint: the scroll ignores distance and light level.
		float blockColor = Color.toFloatBits(drawScrollR, drawScrollG, drawScrollB, 255);
		// The corners cover the whole 0 to 1 range, which becomes -400..400 by -240..240.
		float pointX1 = 0;
		float pointY1 = 0;
		float pointX2 = 0;
		float pointY2 = 1f;
		float pointX3 = 1f;
		float pointY3 = 1f;
		float pointX4 = 1f;
		float pointY4 = 0;
		
		float outSideEdgeXGap = 400;
		float outSideEdgeYGap = 240;
		float fullScrnX = 800;
		float fullScrnY = 480;
		float x1P = fullScrnX * pointX1 - outSideEdgeXGap;
		float y1P = fullScrnY * pointY1 - outSideEdgeYGap;
		float x2P = fullScrnX * pointX2 - outSideEdgeXGap;
		float y2P = fullScrnY * pointY2 - outSideEdgeYGap;
		float x3P = fullScrnX * pointX3 - outSideEdgeXGap;
		float y3P = fullScrnY * pointY3 - outSideEdgeYGap;
		float x4P = fullScrnX * pointX4 - outSideEdgeXGap;
		float y4P = fullScrnY * pointY4 - outSideEdgeYGap;
		Vector2 vec1 = new Vector2(x1P, y1P);
		Vector2 vec2 = new Vector2(x2P, y2P);
		Vector2 vec3 = new Vector2(x3P, y3P);
		Vector2 vec4 = new Vector2(x4P, y4P);
		drawThisThere(vec1, vec2, vec3, vec4, blockColor, batch, reg, atlasXLoc, atlasYLoc, xSiz, ySiz);	
	}//render the scroll
	//END scroll
	///==================================================================================================================
	
	///==================================================================================================================
	//wall/stairs_column mult ======================================================================================================

	
	public float getColumnWidthPercent(float leftSideY, float rightSideY, float columnNum, float totalNumOfColumns ) {
		// Returns the fraction of the total width lying left of boundary columnNum; the first and
		// last boundaries are fixed at 0 and 1.
		if (columnNum == 0) {
			return 0;
		}
		
		if (columnNum == totalNumOfColumns) {
			return 1;
		}
		
		
		float totalOfYSizes = 0;
		// Column heights step linearly from leftSideY toward rightSideY, and each column's width
		// is proportional to its height. Left 0.4 and right 0.2 over 4 columns give a slice of
		// 0.05, heights 0.4, 0.35, 0.3 and 0.25 (total 1.3), and boundaries at 0.308, 0.577 and
		// 0.808.
		float slice = (leftSideY - rightSideY) / totalNumOfColumns;
		float y1Size = leftSideY;
		float y2Size = y1Size - slice;
		float y3Size = y2Size - slice;
		float y4Size = y3Size - slice;
		if (totalNumOfColumns == 2) {
			totalOfYSizes = y1Size + y2Size;
		} else if (totalNumOfColumns == 3) {
			totalOfYSizes = y1Size + y2Size + y3Size;
		} else if (totalNumOfColumns == 4) {
			totalOfYSizes = y1Size + y2Size + y3Size + y4Size;
		}
		// A zero total (a count other than 2 to 4, or heights that sum to 0) falls back to 0.25 ×
		// columnNum.
		if (totalOfYSizes == 0) {
			return .25f * columnNum;
		}
		if (columnNum == 1) {
			return y1Size/totalOfYSizes;
		}
		if (columnNum == 2) {
			return (y1Size + y2Size)/totalOfYSizes;
		}
		return (y1Size + y2Size + y3Size)/totalOfYSizes;
	}
	//draw wall walls and stairs
	public void drawWallsStairs
	(SpriteBatch batch, TextureRegion reg, 
			float pointX1, float pointX2, float pointX3, float pointX4, 
			int dunX, int dunY, float atlasXLoc, float atlasYLoc, float xSize, float ySize, int cntObject) {
		// All-zero edges and distances are passed on. The wall path recomputes edges from the map,
		// and an average distance of 0 makes the column and row counts 4 and leaves the blackout
		// test depending on the light level alone.
		int r = drawWallsStairsR; int g = drawWallsStairsG; int b = drawWallsStairsB; int a = 255; int totalDark = drawWallsStairsBlackout;
		boolean up1 = false;
		boolean up2 = true;
		boolean up3 = true;
		boolean up4 = false;
		int xConverted = Level.manX + dunX - 10;
		int yConverted = Level.manY + dunY - 10;
		// Map value 60 is drawn with full red while magicSightActive is set.
		if (Level.dungeonMap[xConverted][yConverted] == 60 && WorldController.magicSightActive) {
			r = 255;
		}
		drawThisThereWith16patchUniveral(batch, reg, up1, up2, up3, up4, 0, 0, 0, 0, 0, 0, 0, 0,
				atlasXLoc, atlasYLoc, xSize, ySize,
				r,g,b,a, totalDark,
				0f, -2f, cntObject,  dunX, dunY);
		
		//draw the center wall overlay if there is one here
		if (Level.dungeonMapForWallMoss[xConverted][yConverted]) {
			// At most one of the moss, claw-mark and mark overlays is drawn, in that priority.
			// Each passes its own atlas rectangle and an object number from 100 to 102, which the
			// column-count methods group with walls.
			float leftDist = 0; float rightDist = 0;
			float leftX = 0; float rightX = 0;
			// Same orientation test as drawDoors: the overlay's edges lie one local unit either
			// side of the block centre, along y or along x.
			if (Level.dungeonMap[xConverted][yConverted + 1] == 3) {
				//wall facing front or back
				leftDist = findDistFromMan(dunX, dunY+1f); 
				rightDist = findDistFromMan(dunX, dunY-1f);
				leftX = Level.getXPercent(Level.getAngle(dunX, dunY+1f));
				rightX = Level.getXPercent(Level.getAngle(dunX, dunY-1f));
			} else {
				//wall facing side to side
				leftDist = findDistFromMan(dunX-1f, dunY); 
				rightDist = findDistFromMan(dunX+1f, dunY);
				leftX = Level.getXPercent(Level.getAngle(dunX-1f, dunY));
				rightX = Level.getXPercent(Level.getAngle(dunX+1f, dunY));
			}
			// Factors of -0.3 make the patch 30% of the wall's width and of its half height either
			// side of the centre line, before distance scaling.
			drawCenterWallOverlay(batch, reg, -.3f, -.3f, leftX, rightX, leftDist, rightDist, 844, 1, 30, 50, 100, dunX, dunY);
		} else if (Level.dungeonMapForWallClawMarks[xConverted][yConverted]) {
			float leftDist = 0; float rightDist = 0;
			float leftX = 0; float rightX = 0;
			if (Level.dungeonMap[xConverted][yConverted + 1] == 3) {
				//wall facing front or back
				leftDist = findDistFromMan(dunX, dunY+1f); 
				rightDist = findDistFromMan(dunX, dunY-1f);
				leftX = Level.getXPercent(Level.getAngle(dunX, dunY+1f));
				rightX = Level.getXPercent(Level.getAngle(dunX, dunY-1f));
			} else {
				//wall facing side to side
				leftDist = findDistFromMan(dunX-1f, dunY); 
				rightDist = findDistFromMan(dunX+1f, dunY);
				leftX = Level.getXPercent(Level.getAngle(dunX-1f, dunY));
				rightX = Level.getXPercent(Level.getAngle(dunX+1f, dunY));
			}
			// Claw marks use -0.35, slightly larger than the moss patch.
			drawCenterWallOverlay(batch, reg, -.35f, -.35f, leftX, rightX, leftDist, rightDist, 876, 14, 30, 37, 101, dunX, dunY);
		} else if (Level.dungeonMapForWallMarks[xConverted][yConverted]) {
			float leftDist = 0; float rightDist = 0;
			float leftX = 0; float rightX = 0;
			if (Level.dungeonMap[xConverted][yConverted + 1] == 3) {
				//wall facing front or back
				leftDist = findDistFromMan(dunX, dunY+1f); 
				rightDist = findDistFromMan(dunX, dunY-1f);
				leftX = Level.getXPercent(Level.getAngle(dunX, dunY+1f));
				rightX = Level.getXPercent(Level.getAngle(dunX, dunY-1f));
			} else {
				//wall facing side to side
				leftDist = findDistFromMan(dunX-1f, dunY); 
				rightDist = findDistFromMan(dunX+1f, dunY);
				leftX = Level.getXPercent(Level.getAngle(dunX-1f, dunY));
				rightX = Level.getXPercent(Level.getAngle(dunX+1f, dunY));
			}
			drawCenterWallOverlay(batch, reg, -.35f, -.35f, leftX, rightX, leftDist, rightDist, 203, 319, 30, 48, 102, dunX, dunY);
		}
	}//render the wall_stairs
	
	//overlay the middle of the wall, scaled by sizeModX and sizeModY
	public void drawCenterWallOverlay
	(SpriteBatch batch, TextureRegion reg, float sizeModX, float sizeModY,
			float leftX, float rightX, float leftDist, float rightDist, 
			float atlasXLoc, float atlasYLoc, float xSize, float ySize, int cntObject, int dunX, int dunY) {
		int r = drawCenterWallOverlayR; int g = drawCenterWallOverlayG; int b = drawCenterWallOverlayB; int a = 255; int totalDark = drawCenterWallOverlayBlackout;
		boolean up1 = false;
		boolean up2 = true;
		boolean up3 = true;
		boolean up4 = false;

		// scale = (d - 0.08) / d: 0.96 at distance 2 and 0.84 at 0.5, so overlays close to the man
		// are narrowed more.
		float distFromMan = findDistFromMan(dunX, dunY);
		float scale = (distFromMan - .08f)/distFromMan;

		float centerX = (rightX + leftX) * .5f;
		// With leftX 0.3, rightX 0.5 and sizeModX -0.4, the half-size is -0.04, so highX is 0.36
		// and lowX 0.44. Passing highX first keeps corner 1 on the left and the overlay centred.
		float newXSizeHalf = (centerX - leftX) * sizeModX * scale;
		float lowX = centerX - newXSizeHalf;
		float highX = centerX + newXSizeHalf;
		// A non-zero sizeModY keeps this out of the wall branch; the column routine then shrinks
		// the height around the centre line instead of using the full wall height.
		drawThisThereWith16patchUniveral(batch, reg, up1, up2, up3, up4, 
				highX, highX, lowX , lowX, 
				leftDist, leftDist, rightDist, rightDist,
				atlasXLoc, atlasYLoc, xSize, ySize, 
				r, g, b, a, totalDark, 
				sizeModY, -2, cntObject,  dunX, dunY);
	}//overlay the middle of the wall
	
	
	
	//draw floor
	public void drawFloor
	(SpriteBatch batch, TextureRegion reg, 
			float pointX1, float pointX2, float pointX3, float pointX4, 
			float atlasXLoc, float atlasYLoc, float xSize, float ySize, float shadeP1,
			float shadeP2, float shadeP3, float shadeP4, int cntObject, int dunX, int dunY) {

		
		int r = drawFloorR; int g = drawFloorG; int b = drawFloorB; int a = 255; int totalDark = drawFloorBlackout;
		// All four corners use the lower line (up false), so findY places the whole quad below the
		// centre line; -2 marks it as not a door.
		boolean up1 = false;
		boolean up2 = false;
		boolean up3 = false;
		boolean up4 = false;
		
		drawThisThereWith16patchUniveral(batch, reg, up1, up2, up3, up4, 
				pointX1, pointX2, pointX3 , pointX4, shadeP1,
				shadeP2, shadeP3, shadeP4, atlasXLoc, atlasYLoc, xSize, ySize, 
				r,g,b,a, totalDark, 0f, -2, cntObject,  dunX, dunY);
	}//render the floor Vector2 p16 standard with color distance adjustment
	
	//draw ceiling
	public void drawCeiling
	(SpriteBatch batch, TextureRegion reg, 
			float pointX1, float pointX2, float pointX3, float pointX4, 
			float atlasXLoc, float atlasYLoc, float xSize, float ySize, float shadeP1,
			float shadeP2, float shadeP3, float shadeP4, int cntObject, int dunX, int dunY) {
		

		int r = drawCeilingR; int g = drawCeilingG; int b = drawCeilingB; int a = 255; int totalDark = drawCeilingBlackout;
		// All corners use the upper line, which mirrors the floor above the centre line.
		boolean up1 = true;
		boolean up2 = true;
		boolean up3 = true;
		boolean up4 = true;
		
		drawThisThereWith16patchUniveral
		(batch, reg, up1, up2, up3, up4, 
				pointX1, pointX2, pointX3 , pointX4, shadeP1,
				shadeP2, shadeP3, shadeP4, atlasXLoc, atlasYLoc, xSize, ySize, 
				r,g,b,a, totalDark, 0, -2, cntObject,  dunX, dunY);
	}//render the ceiling Vector2 p16 standard with color distance adjustment
	
	
	
	public float getTotalNumOfColumns(int cntObject, float distP1, float distP2, float distP3, float distP4, float averageDist) {
		// At an average of 45 fps or more every surface gets 4 columns; below that, detail drops
		// with distance.
		if (WorldRenderer.averageFPS >= 45) {
			return 4;
		}
		float totalNumOfColumns = 1;
		// Floors and ceilings get 2 columns beyond distance 6, 3 beyond 4, and 4 otherwise.
		if (cntObject == 1 || cntObject == 2 || cntObject == 86 || cntObject == 87) {
			//floor or ceiling columns
			if (averageDist > 6f) {
				return 2;
			} else if (averageDist > 4f) {
				return 3;
			} else {
				return 4;
			}
		} else if (cntObject == 3 
				|| cntObject == 8
				|| cntObject == 9
				|| cntObject == 10
				|| cntObject == 81
				|| cntObject == 85 
				|| cntObject == 100 
				|| cntObject == 101
				|| cntObject == 102) { // walls, stairs and wall overlays
			// Walls, doors and everything else get 1 column beyond distance 8, 2 beyond 6, and 4
			// otherwise; the three branches give the same counts.
			if (averageDist > 8f) {
				totalNumOfColumns = 1;
			} else if (averageDist > 6f) {
				totalNumOfColumns = 2;
			} else {
				totalNumOfColumns = 4;
			}
			return totalNumOfColumns;
		} else if (cntObject == 4) { // door 
			if (averageDist > 8f) {
				totalNumOfColumns = 1;
			} else if (averageDist > 6f) {
				totalNumOfColumns = 2;
			} else {
				totalNumOfColumns = 4;
			}
			return totalNumOfColumns;
		} else {
			if (averageDist > 8f) {
				totalNumOfColumns = 1;
			} else if (averageDist > 6f) {
				totalNumOfColumns = 2;
			} else {
				totalNumOfColumns = 4;
			}
			return totalNumOfColumns;
		}
	}//find totalNumOfColumns

	/**
	 * Uses the same thresholds as getTotalNumOfColumns; this count sets how many shaded rows each
	 * column is split into.
	 */
	public float getTotalNumOfRows(int cntObject, float distP1, float distP2, float distP3, float distP4, float averageDist) {
		if (WorldRenderer.averageFPS >= 45) {
			return 4;
		}
		float totalNumOfRows = 1;
		if (cntObject == 1 || cntObject == 2 || cntObject == 86 || cntObject == 87) {
			//floor or ceiling rows
			if (averageDist > 6f) {
				return 2;
			} else if (averageDist > 4f) {
				return 3;
			} else {
				return 4;
			}
		} else if (cntObject == 3 
				|| cntObject == 8
				|| cntObject == 9
				|| cntObject == 10
				|| cntObject == 81
				|| cntObject == 85 
				|| cntObject == 100 
				|| cntObject == 101
				|| cntObject == 102) { // walls, stairs and wall overlays
			if (averageDist > 8f) {
				totalNumOfRows = 1;
			} else if (averageDist > 6f) {
				totalNumOfRows = 2;
			} else {
				totalNumOfRows = 4;
			}
			return totalNumOfRows;
		} else if (cntObject == 4) { // door 
			if (averageDist > 8f) {
				totalNumOfRows = 1;
			} else if (averageDist > 6f) {
				totalNumOfRows = 2;
			} else {
				totalNumOfRows = 4;
			}
			return totalNumOfRows;
		} else {
			if (averageDist > 8f) {
				totalNumOfRows = 1;
			} else if (averageDist > 6f) {
				totalNumOfRows = 2;
			} else {
				totalNumOfRows = 4;
			}
			return totalNumOfRows;
		}
	}//find totalNumOfRows





	public void drawThisThereWith16patchUniveral
	(SpriteBatch batch, TextureRegion reg, 
			boolean up1, boolean up2, boolean up3, boolean up4, 
			float p1X, float p2X, float p3X , float p4X, 
			float distP1, float distP2, float distP3, float distP4, 
			float atlasXLoc, float atlasYLoc, float xSize, float ySize, 
			int r, int g, int b, int a, int totalDark,
			float sizeModY, float percentDoorIsOpen, int cntObject, int dunX, int dunY) {
		//r,g,b,a is the base color of the image, p1X to p4X is the original main shape, distP1 to distP4 are the distances
		float onePixel = 1f/1024f;
		// The full atlas rectangle as UVs: corner 1 top-left, 2 bottom-left, 3 bottom-right, 4
		// top-right. Each column later takes a vertical strip of it.
		float spotX1 = onePixel * atlasXLoc;
		float spotY1 = onePixel * atlasYLoc;
		float spotX2 = spotX1;
		float spotY2 = spotY1 + ((onePixel) * ySize);
		float spotX3 = spotX1 + ((onePixel) * xSize);
		float spotY3 = spotY2;
		float spotX4 = spotX3;
		float spotY4 = spotY1;
		float totalNumOfRows = 1;
		float averageDist = (distP1 + distP2 + distP3 + distP4)/4f;
		float totalNumOfColumns = getTotalNumOfColumns(cntObject, distP1, distP2, distP3, distP4, averageDist);
		totalNumOfRows = getTotalNumOfRows(cntObject, distP1, distP2, distP3, distP4, averageDist);

		// Returns early when the average distance is already too dark, so no column is drawn;
		// single rows can still drop out later.
		if (getColorWithDistanceForShade(averageDist, r, g, b, a, totalDark) == 0f) {
			return; // if totally black don't draw
		}
		// Columns are numbered from 1 to the count, and the column routine uses the number to pick
		// both its atlas strip and its slice of the surface.
		for (float count = 1; count <= totalNumOfColumns; count++) {
			drawThisSixteenPatchColumnUniversal(batch, reg, up1, up2, up3, up4, distP1, distP2, distP3, distP4, p1X, p2X, p3X, p4X, spotX1, spotY1, spotX2, spotY2, spotX3, spotY3, spotX4, spotY4, r, g, b, a, totalDark, sizeModY, count, percentDoorIsOpen, totalNumOfColumns, totalNumOfRows, dunX, dunY);
		}
	}
	//END wall/stairs_column mult ======================================================================================================
	///==================================================================================================================

	
	///==================================================================================================================
	//wall/stairs_column individ ======================================================================================================
	public float findDistFromMan(float x, float y) {
		// Going to dungeon coordinates and back cancels manX, so this is the distance from local
		// point (10 + andManX, 10 + andManY). With zero offsets, (12, 10) gives 2 and (12, 11)
		// about 2.236.
		float xAdj = Level.manX + x - 10f;
		float yAdj = Level.manY + y - 10f;
		xAdj = Math.abs(xAdj - (Level.andManX + Level.manX));
		yAdj = Math.abs(yAdj - (Level.andManY + Level.manY));
		return (float)Math.sqrt(xAdj * xAdj + yAdj * yAdj);
	}//get the distance of man from the given local spot
	

	
	public void drawThisSixteenPatchColumnUniversal
	(SpriteBatch batch, TextureRegion reg, 
			boolean up1, boolean up2, boolean up3, boolean up4,   
			float distP1, float distP2, float distP3, float distP4, 
			float p1X, float p2X, float p3X, float p4X, 
			float spotX1, float spotY1, float spotX2, float spotY2, float spotX3, float spotY3, float spotX4, float spotY4,
			int r, int g, int b, int a, int totalDark, float sizeModY, float columnNum, float percentDoorIsOpen, float totalNumOfColumns, float totalNumOfRows, int dunX, int dunY) {
		float outSideEdgeXGap = 400;
		float outSideEdgeYGap = 240;
		float fullScrnX = 800;
		float fullScrnY = 480;
		Vector2 vec1 = new Vector2(0,0);
		Vector2 vec2 = new Vector2(0,0);
		Vector2 vec3 = new Vector2(0,0);
		Vector2 vec4 = new Vector2(0,0);
		float distP1New = 0; float distP2New = 0; float distP3New = 0; float distP4New = 0;
		float anSpotX2 = 0;float anSpotX3 = 0;
		// The atlas strip for this column is the rectangle width divided by the count. A 250-pixel
		// rectangle in 4 columns gives 62.5-pixel strips, and column 2 covers pixels 62.5 to 125
		// of it.
		float atlasXForth = (spotX3 - spotX2)/totalNumOfColumns;
		anSpotX3 = spotX2 + (atlasXForth * (columnNum));
		anSpotX2 = anSpotX3 - atlasXForth;
		// Only full-height surfaces (sizeModY 0) whose corners 2 and 3 are the top take the wall
		// branch, which means walls and doors. Overlays, floors and ceilings go to the else
		// branch.
		if (sizeModY == 0 & (!up1 & up2 & up3 & !up4)) {
			//walls and doors: split the wall face into columns
			if (totalNumOfColumns == 1) {
				// Map value 3 at the next y means the face runs along y, from dunY + 1 on the left
				// to dunY - 1 on the right; otherwise it runs along x, from dunX - 1 to dunX + 1.
				// Each edge's screen x and distance are computed at those points.
				if (Level.dungeonMap[Level.manX + dunX - 10][Level.manY + dunY - 9] == 3) {
					//facing front wall
					vec1.x = Level.getXPercent(Level.getAngle(dunX, dunY + 1));
					vec2.x = vec1.x;
					vec3.x = Level.getXPercent(Level.getAngle(dunX, dunY - 1));
					vec4.x = vec3.x;
					distP1New = findDistFromMan(dunX, dunY + 1f);
					distP2New = distP1New;
					distP3New = findDistFromMan(dunX, dunY - 1f);
					distP4New = distP3New;
				} else {
					//facing side wall
					vec1.x = Level.getXPercent(Level.getAngle(dunX - 1, dunY));
					vec2.x = vec1.x;
					vec3.x = Level.getXPercent(Level.getAngle(dunX + 1, dunY));
					vec4.x = vec3.x;
					distP1New = findDistFromMan(dunX - 1f, dunY);
					distP2New = distP1New;
					distP3New = findDistFromMan(dunX + 1f, dunY);
					distP4New = distP3New;
				}

			} else if (totalNumOfColumns == 2) {
				// Two columns meet at the block centre.
				if (columnNum == 1) {
					//left half
					if (Level.dungeonMap[Level.manX + dunX - 10][Level.manY + dunY - 9] == 3) {
				//facing front wall
					vec1.x = Level.getXPercent(Level.getAngle(dunX, dunY + 1f));
					vec2.x = vec1.x;
					vec3.x = Level.getXPercent(Level.getAngle(dunX, dunY));
					vec4.x = vec3.x;
					distP1New = findDistFromMan(dunX, dunY + 1f);
					distP2New = distP1New;
					distP3New = findDistFromMan(dunX, dunY);
					distP4New = distP3New;
					} else {
					//facing side wall
					vec1.x = Level.getXPercent(Level.getAngle(dunX - 1f, dunY));
					vec2.x = vec1.x;
					vec3.x = Level.getXPercent(Level.getAngle(dunX, dunY));
					vec4.x = vec3.x;
					distP1New = findDistFromMan(dunX - 1f, dunY);
					distP2New = distP1New;
					distP3New = findDistFromMan(dunX, dunY);
					distP4New = distP3New;
					}
				} else if (columnNum == 2) {
					//right half
					if (Level.dungeonMap[Level.manX + dunX - 10][Level.manY + dunY - 9] == 3) {
					//facing front wall
				vec1.x = Level.getXPercent(Level.getAngle(dunX, dunY));
				vec2.x = vec1.x;
				vec3.x = Level.getXPercent(Level.getAngle(dunX, dunY - 1f));
				vec4.x = vec3.x;
				distP1New = findDistFromMan(dunX, dunY);
				distP2New = distP1New;
				distP3New = findDistFromMan(dunX, dunY - 1f);
				distP4New = distP3New;
					} else {
						//facing side wall
						vec1.x = Level.getXPercent(Level.getAngle(dunX, dunY));
						vec2.x = vec1.x;
						vec3.x = Level.getXPercent(Level.getAngle(dunX + 1f, dunY));
						vec4.x = vec3.x;
						distP1New = findDistFromMan(dunX, dunY);
						distP2New = distP1New;
						distP3New = findDistFromMan(dunX + 1f, dunY);
						distP4New = distP3New;
					}
				}

			} else if (totalNumOfColumns == 3) {
				// Three columns meet at plus and minus one third of a unit from the centre.
				if (columnNum == 1) {
					//left third
					if (Level.dungeonMap[Level.manX + dunX - 10][Level.manY + dunY - 9] == 3) {
						//facing front wall
						vec1.x = Level.getXPercent(Level.getAngle(dunX, dunY + 1f));
						vec2.x = vec1.x;
						vec3.x = Level.getXPercent(Level.getAngle(dunX, dunY + .3333333f));
						vec4.x = vec3.x;
						distP1New = findDistFromMan(dunX, dunY + 1f);
						distP2New = distP1New;
						distP3New = findDistFromMan(dunX, dunY + .3333333f);
						distP4New = distP3New;
					} else {
						//facing side wall
						vec1.x = Level.getXPercent(Level.getAngle(dunX - 1f, dunY));
						vec2.x = vec1.x;
						vec3.x = Level.getXPercent(Level.getAngle(dunX - .3333333f, dunY));
						vec4.x = vec3.x;
						distP1New = findDistFromMan(dunX - 1f, dunY);
						distP2New = distP1New;
						distP3New = findDistFromMan(dunX - .3333333f, dunY);
						distP4New = distP3New;
					}
				} else if (columnNum == 2) {
					//center third
					if (Level.dungeonMap[Level.manX + dunX - 10][Level.manY + dunY - 9] == 3) {
					//facing front wall
				vec1.x = Level.getXPercent(Level.getAngle(dunX, dunY + .3333333f));
				vec2.x = vec1.x;
				vec3.x = Level.getXPercent(Level.getAngle(dunX, dunY - .3333333f));
				vec4.x = vec3.x;
				distP1New = findDistFromMan(dunX, dunY + .3333333f);
				distP2New = distP1New;
				distP3New = findDistFromMan(dunX, dunY - .3333333f);
				distP4New = distP3New;
					} else {
						//facing side wall
						vec1.x = Level.getXPercent(Level.getAngle(dunX - .3333333f, dunY));
						vec2.x = vec1.x;
						vec3.x = Level.getXPercent(Level.getAngle(dunX + .3333333f, dunY));
						vec4.x = vec3.x;
						distP1New = findDistFromMan(dunX - .3333333f, dunY);
						distP2New = distP1New;
						distP3New = findDistFromMan(dunX + .3333333f, dunY);
						distP4New = distP3New;
					}
				} else if (columnNum == 3) {
					//right third
					if (Level.dungeonMap[Level.manX + dunX - 10][Level.manY + dunY - 9] == 3) {
						//facing front wall
						vec1.x = Level.getXPercent(Level.getAngle(dunX, dunY - .3333333f));
						vec2.x = vec1.x;
						vec3.x = Level.getXPercent(Level.getAngle(dunX, dunY - 1f));
						vec4.x = vec3.x;
						distP1New = findDistFromMan(dunX, dunY - .3333333f);
						distP2New = distP1New;
						distP3New = findDistFromMan(dunX, dunY - 1f);
						distP4New = distP3New;
					} else {
						//facing side wall
						vec1.x = Level.getXPercent(Level.getAngle(dunX + .3333333f, dunY));
						vec2.x = vec1.x;
						vec3.x = Level.getXPercent(Level.getAngle(dunX + 1f, dunY));
						vec4.x = vec3.x;
						distP1New = findDistFromMan(dunX + .3333333f, dunY);
						distP2New = distP1New;
						distP3New = findDistFromMan(dunX + 1f, dunY);
						distP4New = distP3New;
					}
				}
			} else if (totalNumOfColumns == 4) {
				// Four columns meet at -0.5, 0 and +0.5 along the face.
				if (columnNum == 1) {
					//leftmost quarter
					if (Level.dungeonMap[Level.manX + dunX - 10][Level.manY + dunY - 9] == 3) {
					//facing front wall
				vec1.x = Level.getXPercent(Level.getAngle(dunX, dunY + 1f));
				vec2.x = vec1.x;
				vec3.x = Level.getXPercent(Level.getAngle(dunX, dunY + .5f));
				vec4.x = vec3.x;
				distP1New = findDistFromMan(dunX, dunY + 1f);
				distP2New = distP1New;
				distP3New = findDistFromMan(dunX, dunY + .5f);
				distP4New = distP3New;
					} else {
						//facing side wall
						vec1.x = Level.getXPercent(Level.getAngle(dunX - 1f, dunY));
						vec2.x = vec1.x;
						vec3.x = Level.getXPercent(Level.getAngle(dunX - .5f, dunY));
						vec4.x = vec3.x;
						distP1New = findDistFromMan(dunX - 1f, dunY);
						distP2New = distP1New;
						distP3New = findDistFromMan(dunX - .5f, dunY);
						distP4New = distP3New;
					}

				} else if (columnNum == 2) {
					//left of center quarter
					if (Level.dungeonMap[Level.manX + dunX - 10][Level.manY + dunY - 9] == 3) {
						//facing front wall
						vec1.x = Level.getXPercent(Level.getAngle(dunX, dunY + .5f));
						vec2.x = vec1.x;
						vec3.x = Level.getXPercent(Level.getAngle(dunX, dunY));
						vec4.x = vec3.x;
						distP1New = findDistFromMan(dunX, dunY + .5f);
						distP2New = distP1New;
						distP3New = findDistFromMan(dunX, dunY);
						distP4New = distP3New;
					} else {
						//facing side wall
						vec1.x = Level.getXPercent(Level.getAngle(dunX - .5f, dunY));
						vec2.x = vec1.x;
						vec3.x = Level.getXPercent(Level.getAngle(dunX, dunY));
						vec4.x = vec3.x;
						distP1New = findDistFromMan(dunX - .5f, dunY);
						distP2New = distP1New;
						distP3New = findDistFromMan(dunX, dunY);
						distP4New = distP3New;
					}
				} else if (columnNum == 3) {
					//right of center quarter
					if (Level.dungeonMap[Level.manX + dunX - 10][Level.manY + dunY - 9] == 3) {
						//facing front wall
				vec1.x = Level.getXPercent(Level.getAngle(dunX, dunY));
				vec2.x = vec1.x;
				vec3.x = Level.getXPercent(Level.getAngle(dunX, dunY - .5f));
				vec4.x = vec3.x;
				distP1New = findDistFromMan(dunX, dunY);
				distP2New = distP1New;
				distP3New = findDistFromMan(dunX, dunY - .5f);
				distP4New = distP3New;
					} else {
						//facing side wall
						vec1.x = Level.getXPercent(Level.getAngle(dunX, dunY));
						vec2.x = vec1.x;
						vec3.x = Level.getXPercent(Level.getAngle(dunX + .5f, dunY));
						vec4.x = vec3.x;
						distP1New = findDistFromMan(dunX, dunY);
						distP2New = distP1New;
						distP3New = findDistFromMan(dunX + .5f, dunY);
						distP4New = distP3New;
					}
				} else if (columnNum == 4) {
					//rightmost quarter
					if (Level.dungeonMap[Level.manX + dunX - 10][Level.manY + dunY - 9] == 3) {
						//facing front wall
				vec1.x = Level.getXPercent(Level.getAngle(dunX, dunY - .5f));
				vec2.x = vec1.x;
				vec3.x = Level.getXPercent(Level.getAngle(dunX, dunY - 1f));
				vec4.x = vec3.x;
				distP1New = findDistFromMan(dunX, dunY - .5f);
				distP2New = distP1New;
				distP3New = findDistFromMan(dunX, dunY - 1f);
				distP4New = distP3New;
					} else {
						//facing side wall
						vec1.x = Level.getXPercent(Level.getAngle(dunX + .5f, dunY));
						vec2.x = vec1.x;
						vec3.x = Level.getXPercent(Level.getAngle(dunX + 1f, dunY));
						vec4.x = vec3.x;
						distP1New = findDistFromMan(dunX + .5f, dunY);
						distP2New = distP1New;
						distP3New = findDistFromMan(dunX + 1f, dunY);
						distP4New = distP3New;
					}
				}
			}
		} else {
			// The dungeon value at this block decides how the non-wall surface is sliced.
			int spot = Level.dungeonMap[Level.manX + dunX - 10][Level.manY + dunY - 10];
			// Map values 2, 9, 11 to 59 and 63 to 67 are cut into fixed x slices of the square;
			// any other value is interpolated from the corner positions passed in.
			if (spot == 2 || spot == 9 || (spot > 10 && spot < 60) || (spot > 62 && spot < 68)) {
				//flat spots: split the square into columns across its x
				float partOfTwo = 2f/totalNumOfColumns;
				// Each column is 2 / count wide along x, starting at dunX - 1: with 4 columns and
				// dunX 10, column 2 runs from 9.5 to 10. Corners 1 and 4 sit at dunY + 1, and
				// corners 2 and 3 at dunY - 1.
				float dgX4 = (partOfTwo * columnNum) + dunX - 1f;
				float dgX3 = dgX4;
				float dgX2 = dgX3 - partOfTwo;
				float dgX1 = dgX2;
				float dgY4 = dunY + 1;
				float dgY1 = dgY4;
				float dgY3 = dunY - 1;
				float dgY2 = dgY3;

				vec1.x = Level.getXPercent(Level.getAngle(dgX1, dgY1));
				distP1New = findDistFromMan(dgX1, dgY1);
				vec2.x = Level.getXPercent(Level.getAngle(dgX2, dgY2));
				distP2New = findDistFromMan(dgX2, dgY2);

				vec3.x = Level.getXPercent(Level.getAngle(dgX3, dgY3));
				distP3New = findDistFromMan(dgX3, dgY3);
				vec4.x = Level.getXPercent(Level.getAngle(dgX4, dgY4));
				distP4New = findDistFromMan(dgX4, dgY4);
			} else {
				// Heights from the caller's distances feed getColumnWidthPercent so that taller
				// edges get wider columns. These y values are replaced after the branch.
				vec1.y = findY(distP1, up1);
				vec2.y = findY(distP2, up2);
				vec3.y = findY(distP3, up3);
				vec4.y = findY(distP4, up4);

				float topTotalXDistance = p3X - p2X;
				float bottomTotalXDistance = p4X - p1X;
				// The left boundary is the previous column's right boundary, so neighbouring
				// columns share an edge exactly.
				float columnWidthPercentLeft = this.getColumnWidthPercent(vec1.y - vec2.y, vec4.y - vec3.y, columnNum - 1, totalNumOfColumns);
				vec1.x = (bottomTotalXDistance * columnWidthPercentLeft) + p1X;
				vec2.x = (topTotalXDistance * columnWidthPercentLeft) + p2X;
				float columnWidthPercentRight = this.getColumnWidthPercent(vec1.y - vec2.y, vec4.y - vec3.y, columnNum, totalNumOfColumns);
				vec3.x = (topTotalXDistance * columnWidthPercentRight) + p2X;
				vec4.x = (bottomTotalXDistance * columnWidthPercentRight) + p1X;
				float topTotalDistanceDiff = distP3 - distP2;
				float bottomTotalDistanceDiff = distP4 - distP1;
				// Corner distances are interpolated linearly along each edge by the same fractions
				// as the x positions.
				distP1New = distP1 + bottomTotalDistanceDiff * columnWidthPercentLeft;
				distP2New = distP2 + topTotalDistanceDiff * columnWidthPercentLeft;
				distP3New = distP2 + topTotalDistanceDiff * columnWidthPercentRight;
				distP4New = distP1 + bottomTotalDistanceDiff * columnWidthPercentRight;
			}
		}

		// Final heights come from each corner's own distance and up flag.
		vec1.y = findY(distP1New, up1);
		vec2.y = findY(distP2New, up2);
		vec3.y = findY(distP3New, up3);
		vec4.y = findY(distP4New, up4);
		// Overlay path: scale (d + 0.19) / d, about 1.095 at distance 2, enlarges the height
		// factor. The centre line at each edge includes the look-down lift for that edge's
		// distance.
		if (sizeModY != 0) { //shrink the height around the center line
			float distFromMan = findDistFromMan(dunX, dunY);
			float scale = (distFromMan + .19f)/distFromMan;
			float cen = Level.mid + findLookingAngle(distP1New);
			// With the negative sizeModY that every caller passes, newYSizeHalf comes out
			// positive, so vec2 ends below the centre and vec1 above it. At -0.3 the half height
			// is 30% of the wall's, times the scale.
			float newYSizeHalf = (cen - vec2.y) * sizeModY * scale;
			vec2.y = cen - newYSizeHalf;
			vec1.y = cen + newYSizeHalf;
			cen = Level.mid + findLookingAngle(distP4New);
			newYSizeHalf = (cen - vec3.y) * sizeModY * scale;
			vec3.y = cen - newYSizeHalf;
			vec4.y = cen + newYSizeHalf;
		} else if (percentDoorIsOpen != -2) { //raise the bottom of the door as it opens
			// The lower edge (vec1, vec4) rises toward the top by the fraction, and the same
			// fraction is trimmed from the texture end drawn at the top (spotY2), so the picture
			// keeps its scale and looks lifted. At 0.5, a bottom at 0.2 under a top at 0.7 rises
			// to 0.45.
			spotY3 = spotY2 + ((spotY1-spotY2) * percentDoorIsOpen);
			spotY2 = spotY3;
			vec1.y = vec1.y - ((vec1.y - vec2.y) * percentDoorIsOpen);
			vec4.y = vec4.y - ((vec4.y - vec3.y) * percentDoorIsOpen);
		}		
		
		// Screen fractions become 800 by 480 units centred on the origin.
		vec1.y = (fullScrnY * vec1.y) - outSideEdgeYGap;
		vec2.y = (fullScrnY * vec2.y) - outSideEdgeYGap;
		vec3.y = (fullScrnY * vec3.y) - outSideEdgeYGap;
		vec4.y = (fullScrnY * vec4.y) - outSideEdgeYGap;
		vec1.x = (fullScrnX * vec1.x) - outSideEdgeXGap;
		vec2.x = (fullScrnX * vec2.x) - outSideEdgeXGap;
		vec3.x = (fullScrnX * vec3.x) - outSideEdgeXGap;
		vec4.x = (fullScrnX * vec4.x) - outSideEdgeXGap;
		// Only this column's atlas strip (anSpotX2 to anSpotX3) is passed on; a door passes its
		// trimmed spotY2 and spotY3.
		drawSixteenPatchColumnUniversal(batch, reg, distP1New, distP2New, distP3New, distP4New, vec1, vec2, vec3, vec4, anSpotX2, spotY1, anSpotX2, spotY2, anSpotX3, spotY3, anSpotX3, spotY4, r, g, b, a, totalDark, totalNumOfRows);
		
	}
	//END wall/stairs_column individ ======================================================================================================
	///==================================================================================================================

	///==================================================================================================================
	//16 patch ======================================================================================================
	public void drawSixteenPatchColumnUniversal
	(SpriteBatch batch, TextureRegion reg,   // break the column into rows, each shaded by its distance
			float distP1, float distP2, float distP3, float distP4, //needed for each square
			Vector2 vec1, Vector2 vec2, Vector2 vec3, Vector2 vec4, //needed for total shape
			float spotX1, float spotY1, float spotX2, float spotY2, float spotX3, float spotY3, float spotX4, float spotY4,
			int r, int g, int b, int a, int totalDark, float totalNumOfRows) {
		
		// Per-row steps from the top edge (vec2, vec3) toward the bottom edge (vec1, vec4), in
		// screen x and y and in atlas v on each side.
		float vecSingleLeftXPortionSize = (vec1.x - vec2.x) / totalNumOfRows;
		float vecSingleRightXPortionSize = (vec4.x - vec3.x) / totalNumOfRows;
		float vecLeftYPortionSize = (vec1.y - vec2.y) / totalNumOfRows;
		float vecRightYPortionSize = (vec4.y - vec3.y) / totalNumOfRows;
		float atlasLeftYPortionSize = (spotY1 - spotY2) / totalNumOfRows;
		float atlasRightYPortionSize = (spotY4 - spotY3) / totalNumOfRows;

		// Rows are shaded by distance interpolated between the mid-distances of the top and bottom
		// edges: top 2, bottom 4 and 4 rows give 2.25, 2.75, 3.25 and 3.75.
		float topMidDist = (distP3 + distP2) * .5f;
		float bottomMidDist = (distP4 + distP1) * .5f;
		float forthSpanDist = (bottomMidDist - topMidDist) / totalNumOfRows;


		// The caller's vectors are reused: vec1 and vec4 are pulled up to the lower edge of the
		// first row.
		vec1.x = vec2.x + vecSingleLeftXPortionSize;
		vec4.x = vec3.x + vecSingleRightXPortionSize;
		vec1.y = vec2.y + vecLeftYPortionSize;
		vec4.y = vec3.y + vecRightYPortionSize;
		float aDist = topMidDist + .5f * forthSpanDist;
		float blockColor = getColorWithDistanceForShade(aDist, r, g, b, a, totalDark);
		float anSpotY2 = spotY2 + atlasLeftYPortionSize;
		float anSpotY3 = spotY3 + atlasRightYPortionSize;
		// A row that comes back dark is skipped but the loop still advances, so distant rows of a
		// lit surface can vanish while near rows still draw.
		if (blockColor != 0f) {
			//x, y, color, u, v for each of the four corners
			float[] spriteVertices = {vec1.x, vec1.y, blockColor, spotX1, anSpotY2, vec2.x, vec2.y, blockColor, spotX2, spotY2, vec3.x, vec3.y, blockColor, spotX3, spotY3, vec4.x, vec4.y, blockColor, spotX4, anSpotY3	};
			batch.draw(reg.getTexture(), spriteVertices, 0, 20);
		}
		// Each pass moves all four corners and both atlas v pairs down by one step, so rows tile
		// the column edge to edge.
		for (float count = 1; count < totalNumOfRows; count++) { //draw each remaining row
			vec1.x = vec1.x + vecSingleLeftXPortionSize;
			vec2.x = vec2.x + vecSingleLeftXPortionSize;
			vec3.x = vec3.x + vecSingleRightXPortionSize;
			vec4.x = vec4.x + vecSingleRightXPortionSize;
			vec1.y = vec1.y + vecLeftYPortionSize;
			vec2.y = vec2.y + vecLeftYPortionSize;
			vec3.y = vec3.y + vecRightYPortionSize;
			vec4.y = vec4.y + vecRightYPortionSize;
			anSpotY2 = anSpotY2 + atlasLeftYPortionSize;
			spotY2 = spotY2 + atlasLeftYPortionSize;
			spotY3 = spotY3 + atlasRightYPortionSize;
			anSpotY3 = anSpotY3 + atlasRightYPortionSize;
			aDist = aDist + forthSpanDist;
			blockColor = getColorWithDistanceForShade(aDist, r, g, b, a, totalDark);
			if (blockColor != 0f) {
				float[] spriteVertices = {vec1.x, vec1.y, blockColor, spotX1, anSpotY2, vec2.x, vec2.y, blockColor, spotX2, spotY2, vec3.x, vec3.y, blockColor, spotX3, spotY3, vec4.x, vec4.y, blockColor, spotX4, anSpotY3	};
				batch.draw(reg.getTexture(), spriteVertices, 0, 20);
			}
		}
	}//sends columns to be made of 16 patches
	///END 16 patch 1 columns ======================================================================================================
	///==================================================================================================================
	
	
}
