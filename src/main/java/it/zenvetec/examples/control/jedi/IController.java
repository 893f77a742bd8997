/*
 * Takes commands either as a raw key string or as a CCmd.
 */
package it.zenvetec.examples.control.jedi;

public interface IController {
	void onCommand(String com);
	void onCommand(CCmd command);
}
