package iqstrat;

/**
 * Settings handed to each frame. Nothing reads a member yet.
 */
public class iqstratStruct {
}
