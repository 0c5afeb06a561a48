package com.syvovik.model.structure.rulers;

import com.syvovik.model.structure.Band;

/**
 * A Ruler which is attached to a band. It provides the possibility to register additional RulerListeners.
 * 
 * @see Ruler
 */
public interface BandRuler extends Ruler {
    
    public Band getBand();
    
    public void addRulerListener(RulerListener listener);

}
