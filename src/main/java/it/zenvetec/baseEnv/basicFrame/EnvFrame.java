/*
 * Builds an AWT window whose centre column gains one row per added panel, with a read-only output
 * area above a status bar at the bottom. The constructor only stores the colours. init must run
 * once afterwards to lay out, size and show the frame. addCmdPanel turns each label into a button
 * that passes that label to the given executor.
 */
package it.zenvetec.baseEnv.basicFrame;

import it.zenvetec.is.interfaces.IActivityBase;
import it.zenvetec.is.interfaces.IBasicEnvAwt;
import it.zenvetec.is.interfaces.IOutputView;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * A window: the added panels stacked in the centre, an output area and a status bar below.
 * Closing it ends the program.
 */
public class EnvFrame extends Frame implements IBasicEnvAwt {
private static final long serialVersionUID = 1L;
private Color bg, fg;
/**
 * A GridLayout with zero rows and one column makes each added panel a new full-width row.
 */
private Panel panels      = new Panel(new GridLayout(0, 1));
private TextArea output   = new TextArea(8, 60);
private Label statusBar   = new Label();

	public EnvFrame(String title, Color bg, Color fg) {
		super(title);
		this.bg = bg;
		this.fg = fg;
	}
	public void init() {
		setLayout(new BorderLayout());
		setBackground(bg);
		setForeground(fg);
		output.setEditable(false);
		Panel south = new Panel(new BorderLayout());
		south.add(output, BorderLayout.CENTER);
		south.add(statusBar, BorderLayout.SOUTH);
		add(panels, BorderLayout.CENTER);
		add(south, BorderLayout.SOUTH);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { System.exit(0); }
		});
		setSize(600, 400);
		setVisible(true);
	}
	public IOutputView getOutputView() {
		// Each call returns a new view over the same text area, and every line gets a trailing
		// newline.
		return line -> output.append(line + "\n");
	}
	public void writeOnStatusBar(String text, int fontSize) {
		statusBar.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, fontSize));
		statusBar.setText(text);
	}
	public void addCmdPanel(String name, String[] labels, IActivityBase executor) {
		Panel p = new Panel();
		p.setName(name);
		for( String label : labels ) {
			Button b = new Button(label);
			b.addActionListener( e -> executor.execAction(label) );
			p.add(b);
		}
		addPanel(p);
	}
	public void addPanel(Panel p) {
		panels.add(p);
		validate();
	}
}
