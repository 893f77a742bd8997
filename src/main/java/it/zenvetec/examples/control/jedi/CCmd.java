/*
 * Maps single-key short names to robot and camera commands; lookup trims the input, ignores case,
 * and returns the first match or null.
 */
package it.zenvetec.examples.control.jedi;

enum CCmd {
	forward ("w"),
	backward ("s"),
	left("a"),
	right("d"),
	stop("h"),
	quit("q"),
	cameraup("k"),
	cameradown("j"); 
	private String shortName;	 
	
	CCmd(String name) {
		this.shortName = name;
	}
	
	public String getShortName(){
		return shortName;
	}
		
	public static CCmd getShortName(String com)  {
		CCmd ret_c = null;
		for(CCmd c:CCmd.values()) 
			if(c.getShortName().equalsIgnoreCase(com.trim())) {
				ret_c = c;
				break;
			}
		return ret_c;
	}
}
