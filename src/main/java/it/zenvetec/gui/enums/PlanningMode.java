package it.zenvetec.gui.enums;

public enum PlanningMode {
	ONLY_BORDERS, WITH_OBJECTS;

	public String toString() {
		switch(this) {
		case ONLY_BORDERS:
			return "clear";
		case WITH_OBJECTS:
			return "objects";
		}
		// Unreachable for any current constant; a new constant added without a case here would
		// print as empty text.
		return "";
	}

}
