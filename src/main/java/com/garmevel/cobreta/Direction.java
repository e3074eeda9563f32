/*
 * Four headings, plus a check for exact reversal: Left with Right gives true, Left with Up gives
 * false.
 */
package com.garmevel.cobreta;

public enum Direction {
	Left,Right,Up,Down;
	
	public static boolean oppositeDirections(Direction dir1,Direction dir2){
		if((dir1 == Left && dir2 == Right) || (dir1 == Right && dir2 == Left))
			return true;
		
		if((dir1== Up && dir2== Down)||(dir1== Down && dir2== Up))
			return true;
		
		return false;
	}
}
