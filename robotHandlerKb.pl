%==================================================================
% robotHandlerKb.pl : the context of CtxRobot, read with sysRules.pl
%==================================================================
context( ctxrobothandler, 'localhost', 'TCP', 8075 ).

qactor( robot,   ctxrobothandler ).
qactor( handler, ctxrobothandler ).
