package com.soltevio.flash1;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.os.Build;

import anywheresoftware.b4a.BA;

import java.util.List;

@BA.ShortName("flash1")
@TargetApi(15)

public class flash1 {

    /**
     * These are static, separate from the fields in the other flash class, and shared by all
     * instances of this one.
     */
    static Camera m_Camera;
    static Camera.Parameters cameraParameters;

		
		  // Returns the resulting flash mode, or an error message
		  public String TurnFlashOn( boolean Flash) 
		  
		  { 
		String flashMode;
		  
		  try 
		  { 
		  // Each call opens the camera again. If there is no camera or flash, the null results end
		  // in the catch below. A camera that an earlier call left open is released first.
		  if (null != m_Camera) m_Camera.release();
		  m_Camera = Camera.open();
		  cameraParameters = m_Camera.getParameters(); 
		  List<String> flashModes; 
		  
		  flashModes = cameraParameters.getSupportedFlashModes();
		  flashMode = cameraParameters.getFlashMode(); 
		  if ( Flash) 
		  {
		if (!Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)) 
		  	{
		  	 // Turn on the flash 
		  	if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH))
		  {
		  	// ON is set first, then infinity focus, then TORCH. Nothing reaches the device until
		  	// setParameters.
		  	cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON); 
		  	cameraParameters.setFocusMode(cameraParameters.FOCUS_MODE_INFINITY);
		  	cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
		  	m_Camera.setParameters(cameraParameters); 
		  	
		  	  // The preview is started so the torch stays lit.
		  	  m_Camera.startPreview(); 
		  	  flashMode = cameraParameters.getFlashMode(); 
				  
				  } 
				  
				  }
				  
			  } else 
		  	{
		  		if ( !Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) 
		  			{ // Turn off the flash 
		  				if ( !flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) 
		  				{ 
		  					flashMode = "Camera Flash - FLASH_MODE_OFF not supported"; 
		  				} else 
		  					{ 
		  					  	cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
		  						m_Camera.setParameters(cameraParameters); 
		  					} 
					
			  		} 
			
		  			} 
		} 
		  catch (RuntimeException Ex) 
		  
		  { 
		  	// The caller receives this message in place of a flash mode.
		  	flashMode = "Camera Flash - Camera failed: " + Ex.getMessage(); 
		  	// The camera is not kept after a failure.
		  	if (null != m_Camera) m_Camera.release();
		  	m_Camera = null;
		  
			  } 
		  
			  return flashMode;
		  
		  }
    public String TurnFlashOff() 
	    {
	        String status = "";
	        StringBuilder deviceDetails = new StringBuilder(1000);

	        // This reopens the camera through TurnFlashOn before the release below.
	        TurnFlashOn(false);


	        if (null != m_Camera)
	        {
	            // The field is nulled after release, so repeated calls only append the device
	            // details once.
	            m_Camera.stopPreview();
	            m_Camera.release();
	            m_Camera = null;
	            status +="Camera Flash - Flash Turned Off";
	            deviceDetails.append("VERSION.SDK_INT=").append(Build.VERSION.SDK_INT).append('\n');
	            deviceDetails.append("MODEL=").append(Build.MODEL).append('\n');
	        }


	        return status + " "+ deviceDetails.toString();
	    }

}
